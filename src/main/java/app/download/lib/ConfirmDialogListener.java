/*
 * Click listener that refreshes the given manager's state on any dialog button, because which is
 * ignored.
 */
package app.download.lib;

import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final DownloadManager manager;

    public ConfirmDialogListener(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        this.manager.refreshState();
    }
}
