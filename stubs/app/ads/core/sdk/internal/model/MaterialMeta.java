package app.ads.core.sdk.internal.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's ad material (not served by any registry): the ad and the app it offers. */
public class MaterialMeta {
    public Long adId;
    public ImageInfo icon;
    public String extraValue;
    public String appName;
    public String downloadUrl;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("ad_id", adId).put("app_name", appName).put("download_url", downloadUrl)
                .put("icon", icon == null ? null : icon.url).put("ext", extraValue);
    }
}
