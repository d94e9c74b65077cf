package app.downloader.core.manager.market;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the downloader's app opener (not served by any registry): opens the app installed last. */
public class AppOpenHelper {
    private static final AppOpenHelper INSTANCE = new AppOpenHelper();
    public volatile String lastInstalledPackage;

    public static AppOpenHelper getInstance() {
        return INSTANCE;
    }

    public boolean tryOpenApp(Context context) {
        if (lastInstalledPackage == null) {
            return false;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(lastInstalledPackage);
        if (launch == null) {
            return false;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
        return true;
    }
}
