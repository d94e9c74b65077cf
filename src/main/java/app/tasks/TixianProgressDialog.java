package app.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

/** The withdrawal progress dialog of the mine tab, with its progress text. */
public class TixianProgressDialog extends ProgressDialog {
    public TextView progresstext;

    public TixianProgressDialog(Context context) {
        super(context);
        // The text view has no parent until something adds it to a layout.
        progresstext = new TextView(context);
    }
}
