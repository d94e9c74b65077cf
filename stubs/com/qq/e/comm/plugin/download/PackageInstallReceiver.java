package com.qq.e.comm.plugin.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** Stand-in for the GDT ad SDK's installer (not served by any registry): opens the system installer on the downloaded file. */
public class PackageInstallReceiver {
    private static final PackageInstallReceiver INSTANCE = new PackageInstallReceiver();

    public static PackageInstallReceiver getInstance() {
        return INSTANCE;
    }

    public boolean installApk(Context context, File file, AppDownloadTask task) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
