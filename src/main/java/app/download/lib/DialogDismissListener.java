/*
 * Click listener for a manager's dialog that keeps no reference to the manager and does nothing on
 * any click.
 */
package app.download.lib;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(final DownloadManager manager) {
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onClick(final DialogInterface dialog, final int which) {

    }
}
