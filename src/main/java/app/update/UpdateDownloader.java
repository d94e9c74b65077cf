/*
 * Handles the OkHttp response for the update download on the background thread. It streams the
 * body into a fixed file name in the app's external files directory, then posts the maximum, one
 * progress update per 1024-byte chunk, and finally the install step to the UI thread. A request
 * failure, or any exception during the download, posts FailureRunnable instead.
 */
package app.update;

import android.app.Activity;
import android.content.Context;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UpdateDownloader implements Callback {
    public final Context context;

    public UpdateDownloader(Context context) {
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        ((Activity) this.context).runOnUiThread(new FailureRunnable(this.context));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        InputStream input = null;
        FileOutputStream fileOutputStream = null;
        try {
            input = response.body().byteStream();
            // contentLength is -1 when the server sends no length.
            UpdateState.totalBytes = response.body().contentLength();
            ((Activity) this.context).runOnUiThread(new MaxProgressRunnable(UpdateState.totalBytes));
            File file;
            if (input != null) {
                file = new File(this.context.getExternalFilesDir(null).getPath(), "bzdd_new.apk");
                fileOutputStream = new FileOutputStream(file);
                byte[] bytes = new byte[1024];
                int totalRead = 0;
                int read;
                while ((read = input.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, read);
                    totalRead += read;
                    ((Activity) this.context).runOnUiThread(new ProgressRunnable(totalRead));
                }
            } else {
                file = null;
            }
            // The file is flushed and closed before the one-second wait and before the installer
            // is started, so the installer sees the complete file.
            fileOutputStream.flush();
            fileOutputStream.close();
            Thread.sleep(1000);
            ((Activity) this.context).runOnUiThread(new InstallRunnable(file, this.context));
        } catch (Exception e) {
            ((Activity) this.context).runOnUiThread(new FailureRunnable(this.context));
        } finally {
            // Both streams are closed whether or not the download succeeded, and close errors are
            // ignored. Closing the already closed output stream again has no effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
