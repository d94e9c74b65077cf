package app.ads.core;

import app.ads.core.impl.AdManagerImpl;

/** Stand-in for the ad SDK's entry point (not served by any registry): one manager for the app. */
public class SdkBootstrap {
    private static final AdSdkManager MANAGER = new AdManagerImpl();

    public static AdSdkManager getManager() {
        return MANAGER;
    }

    public static AdSdkManager getAdManager() {
        return MANAGER;
    }
}
