/*
 * Hides the loading and root layouts of denglujiangli, reached through its static instance rather
 * than through the jianglijieguo argument.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.denglujiangli;
import com.zennolia.bzdd.jianglijieguo;

public class HideLoginRewardViewsTask implements Runnable {

    public HideLoginRewardViewsTask(jianglijieguo value) {
    }

    @Override
    public void run() {

        // INVISIBLE keeps the space each layout takes.
        denglujiangli.instance.loadingLayout.setVisibility(View.INVISIBLE);
        denglujiangli.instance.rootLayout.setVisibility(View.INVISIBLE);
    }
}
