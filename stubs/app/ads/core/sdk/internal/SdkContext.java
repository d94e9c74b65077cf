package app.ads.core.sdk.internal;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for the ad SDK's context and server settings (not served by any registry): the app's context; an installed app is opened. */
public class SdkContext {
    public static class Settings {
        public int openAfterInstall = 1;
    }

    private static final Settings SETTINGS = new Settings();

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static Settings getSettings() {
        return SETTINGS;
    }
}
