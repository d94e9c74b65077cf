package app.ads.core.resource;

import android.content.Context;

/**
 * Stand-in for the ad SDK's resource lookup (app.ads.core.*, not served by any registry): the
 * resource id of a view id name in the app's package, 0 when there is none.
 */
public class ResourceLookup {
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
