package app.ads.core;

import android.content.Context;

/** Stand-in for the ad SDK's manager interface (not served by any registry): makes ad loaders. */
public interface AdSdkManager {
    AdCallbacks createAdCallbacks(Context context);

    AdCallbacks createAdLoader(Context context);
}
