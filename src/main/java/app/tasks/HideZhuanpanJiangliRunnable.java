/*
 * Makes both the loading layout and the root layout of zhuanpanjiangli.instance INVISIBLE, hiding
 * them while they keep their layout space; the static instance must be set before this runs.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.zhuanpanjiangli;

public class HideZhuanpanJiangliRunnable implements Runnable {

    public HideZhuanpanJiangliRunnable(jianglijieguo task) {

    }

    @Override
    public void run() {
        zhuanpanjiangli.instance.loadingLayout.setVisibility(View.INVISIBLE);
        zhuanpanjiangli.instance.rootLayout.setVisibility(View.INVISIBLE);

    }
}
