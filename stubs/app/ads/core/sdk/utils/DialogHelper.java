package app.ads.core.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the ad SDK's confirm dialog (not served by any registry): OK, cancel and dismissal go to the callback. */
public class DialogHelper {
    public interface Callback {
        void onPositive();

        void onNegative();

        void onCancel();
    }

    public static AlertDialog show(Context context, String title, String message, Callback callback) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onPositive())
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onNegative())
                .setOnCancelListener(d -> callback.onCancel())
                .show();
    }
}
