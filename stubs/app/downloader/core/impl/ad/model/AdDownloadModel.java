package app.downloader.core.impl.ad.model;

import app.downloader.core.api.ad.model.DownloadModel;

import org.json.JSONObject;

/** Stand-in for the downloader's ad download description (not served by any registry), made by its Builder. */
public class AdDownloadModel implements DownloadModel {
    public final long id;
    public final String downloadUrl;
    public final String iconUrl;
    public final String extraValue;
    public final JSONObject extra;
    public final boolean isAd;
    public final boolean showNotification;

    AdDownloadModel(Builder b) {
        id = b.id;
        downloadUrl = b.downloadUrl;
        iconUrl = b.iconUrl;
        extraValue = b.extraValue;
        extra = b.extra;
        isAd = b.isAd;
        showNotification = b.showNotification;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public static class Builder {
        public long id;
        public String downloadUrl;
        public String extraValue;
        public JSONObject extra;
        public boolean isAd;
        String iconUrl;
        boolean showNotification;

        public Builder setIconUrl(String url) {
            iconUrl = url;
            return this;
        }

        public Builder setShowNotification(boolean show) {
            showNotification = show;
            return this;
        }

        public Builder setShowToast(boolean show) {
            return this;
        }

        public Builder setDownloadSettings(JSONObject settings) {
            return this;
        }

        public Builder setMultiProcess(boolean multiProcess) {
            return this;
        }

        public AdDownloadModel build() {
            return new AdDownloadModel(this);
        }
    }
}
