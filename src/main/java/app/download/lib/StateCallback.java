/*
 * Dialog callback that refreshes the manager's state when the positive button is chosen and
 * ignores negative and cancel.
 */
package app.download.lib;

import app.ads.core.sdk.utils.DialogHelper;

public class StateCallback implements DialogHelper.Callback {

    public final DownloadManager manager;

    public StateCallback(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPositive() {
        this.manager.refreshState();
    }

    @Override
    public void onNegative() {
        /* no-op */
    }

    @Override
    public void onCancel() {
        /* no-op */
    }
}
