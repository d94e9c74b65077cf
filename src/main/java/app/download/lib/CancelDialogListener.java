/*
 * Cancel listener for a manager's dialog. It ignores the manager it is given and does nothing when
 * the dialog is cancelled.
 */
package app.download.lib;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnCancelListener {

    public CancelDialogListener(final DownloadManager manager) {
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onCancel(final DialogInterface dialog) {
    }
}
