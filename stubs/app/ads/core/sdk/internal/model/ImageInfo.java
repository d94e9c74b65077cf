package app.ads.core.sdk.internal.model;

/** Stand-in for the ad SDK's image of an ad (not served by any registry). */
public class ImageInfo {
    public String url;

    public ImageInfo(String url) {
        this.url = url;
    }
}
