/*
 * Runs on the UI thread after a failed update; it needs UpdateState.progressDialog to be set, then
 * cancels it and shows a long "更新失败" toast.
 */
package app.update;

import android.content.Context;
import android.widget.Toast;

public final class FailureRunnable implements Runnable {
    public final Context context;

    public FailureRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        UpdateState.progressDialog.cancel();
        Toast.makeText(this.context, "更新失败", Toast.LENGTH_LONG).show();
    }
}
