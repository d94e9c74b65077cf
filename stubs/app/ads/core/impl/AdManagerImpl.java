package app.ads.core.impl;

import android.content.Context;

import app.ads.core.AdCallbacks;
import app.ads.core.AdSdkManager;

/** Stand-in for the ad SDK's manager (not served by any registry): each loader is an AdFetcher. */
public class AdManagerImpl implements AdSdkManager {
    @Override
    public AdCallbacks createAdCallbacks(Context context) {
        return new AdFetcher(context);
    }

    @Override
    public AdCallbacks createAdLoader(Context context) {
        return new AdFetcher(context);
    }
}
