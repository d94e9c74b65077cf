/*
 * Hands the downloaded APK to the system installer on the UI thread. It first dismisses the
 * progress dialog if it is showing, then waits one second. Because it is posted through
 * runOnUiThread, that wait blocks the UI thread.
 */
package app.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class InstallRunnable implements Runnable {
    public final File apkFile;
    public final Context context;

    public InstallRunnable(File file, Context context) {
        this.apkFile = file;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            ProgressDialog progressDialog = UpdateState.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Thread.sleep(1000);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");

            Uri apkUri;
            // Above API 23 the file is shared through a FileProvider content URI with a read
            // grant, since plain file URIs raise FileUriExposedException from Android N on. Older
            // versions use a file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                apkUri = FileProvider.getUriForFile(context, "com.zennolia.bzdd.fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                apkUri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // NEW_TASK allows the start even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
