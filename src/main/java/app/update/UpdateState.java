/*
 * Static state shared by the update runnables: the progress dialog, the total byte count and the
 * downloaded MiB.
 */
package app.update;

import android.app.ProgressDialog;

public class UpdateState {
    public static ProgressDialog progressDialog;
    public static Long totalBytes;
    public static float downloadedMb;
}
