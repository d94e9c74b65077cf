/*
 * Hides the jianglijieguobushu jixu text and shows its close image. When config status is "1" or
 * "2", it also shows the shang and xia images.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jianglijieguobushu;

public class ShowJianglijieButtonsTask implements Runnable {

    public final jianglijieguobushu owner;

    public ShowJianglijieButtonsTask(jianglijieguobushu value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        owner.jixuText.setVisibility(View.GONE);
        owner.closeImage.setVisibility(View.VISIBLE);

        // A null status or any other value leaves the two images untouched.
        if (MainActivity.config.status != null && (MainActivity.config.status.equals("1") || MainActivity.config.status.equals("2"))) {
            // Both images are shown together, so neither can appear alone from this task.
            owner.shangImage.setVisibility(View.VISIBLE);
            owner.xiaImage.setVisibility(View.VISIBLE);
            return;
        }

        return;
    }
}
