/*
 * Hides jixuText and shows closeButton; shangImage and xiaImage are also shown only when
 * MainActivity.adConfig.mode is "1" or "2".
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.lingjinbijiangli;

public class PrizeViewSetup implements Runnable {

    public final lingjinbijiangli activity;

    public PrizeViewSetup(lingjinbijiangli activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.jixuText.setVisibility(View.GONE);
        this.activity.closeButton.setVisibility(View.VISIBLE);
        String str = MainActivity.adConfig.mode;
        // A null mode or any other value, such as "0", leaves both images in whatever state they
        // had.
        if (str != null && (str.equals("1") || MainActivity.adConfig.mode.equals("2"))) {
            this.activity.shangImage.setVisibility(View.VISIBLE);
            this.activity.xiaImage.setVisibility(View.VISIBLE);
        }
    }
}
