package app.ads.core.sdk.internal;

/** Stand-in for the ad SDK's settings (not served by any registry): fixed, downloads show a notification. */
public class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();

    public boolean isShowNotification() {
        return true;
    }

    public void refresh() {
    }
}
