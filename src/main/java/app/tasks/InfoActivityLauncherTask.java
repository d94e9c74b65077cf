/*
 * Starts the denglujiangli activity from MineFragment's static activity, carrying the stored text
 * as its "info" extra.
 */
package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.denglujiangli;

public class InfoActivityLauncherTask implements Runnable {

    /**
     * Passed to the started activity as given, with no check.
     */
    public final String info;

    public InfoActivityLauncherTask(MineFragment page, String value) {
        info = value;
    }

    @Override
    public void run() {
        Intent intent = new Intent(MineFragment.activity, denglujiangli.class);
        intent.putExtra("info", info);

        MineFragment.activity.startActivity(intent);
    }
}
