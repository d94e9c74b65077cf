/*
 * Updates the dialog with the downloaded byte count and shows both amounts in MiB. For example,
 * 5242880 bytes appears as 5.00M; totalBytes must already be set.
 */
package app.update;

public final class ProgressRunnable implements Runnable {
    public final int progress;

    public ProgressRunnable(int i) {
        this.progress = i;
    }

    @Override
    public final void run() {
        UpdateState.progressDialog.setProgress(this.progress);
        UpdateState.downloadedMb = this.progress / 1048576.0f;
        float total = UpdateState.totalBytes / 1048576.0f;
        UpdateState.progressDialog.setProgressNumberFormat(
                String.format("%.2fM/%.2fM", UpdateState.downloadedMb, total));
    }
}
