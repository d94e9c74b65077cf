/*
 * Hides the loading and root layouts of jianglijieguobushu, reaching them through that class's
 * static instance rather than through the constructor argument.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.jianglijieguobushu;

public class HideJianglijieViewsTask implements Runnable {

    public HideJianglijieViewsTask(jianglijieguo value) {
    }

    @Override
    public void run() {

        // INVISIBLE keeps both layouts' space in the layout, unlike GONE.
        jianglijieguobushu.instance.loadingLayout.setVisibility(View.INVISIBLE);
        jianglijieguobushu.instance.rootLayout.setVisibility(View.INVISIBLE);
        return;
    }
}
