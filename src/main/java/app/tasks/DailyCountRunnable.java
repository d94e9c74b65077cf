/*
 * Rolls the t4 row over to a new day when its stored date differs from today's key, then refreshes
 * daily data and shows the row's step count in HomeFragment's step text.
 */
package app.tasks;

import android.widget.TextView;

import app.model.StepRecord;
import app.ui.UiUtils;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

import java.util.Calendar;

public class DailyCountRunnable implements Runnable {
    public final root activity;
    public DailyCountRunnable(root instance) {
        this.activity = instance;
    }

    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance();

        // Year, 1-based month and day are concatenated with no separator or padding; this is the
        // value written to column n3 on a reset.
        String date =calendar.get(Calendar.YEAR)+""+(calendar.get(Calendar.MONTH)+1)+calendar.get(Calendar.DAY_OF_MONTH);
        // Expects t4 to hold at least one row; get(0) is the only row this method reads or shows.
        StepRecord record = MainActivity.db.query("t4").get(0);
        // a new day resets the stored date and the count
        if (!record.date.equals(date)) {
            MainActivity.db.update("t4", "n3", date);
            MainActivity.db.update("t4", "n4", "0");
        }
        root.refreshDailyData( activity);
        TextView stepCountText = HomeFragment.instance.stepCountText;
        // Queries t4 again rather than reusing record, so the text reflects the count after a
        // reset to "0".
        UiUtils.appendAndSetText(new StringBuilder(), MainActivity.db.query("t4").get(0).steps, "", stepCountText);
    }
}
