/*
 * Makes the chengyuzhengque singleton's loadingLayout and rootLayout INVISIBLE, which hides them
 * but keeps their layout space; the jianglijieguo argument is not kept.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.chengyuzhengque;
import com.zennolia.bzdd.jianglijieguo;

public class HideJiangliViewsTask implements Runnable {
    public HideJiangliViewsTask(jianglijieguo jianglijieguo) {
    }

    @Override
    public void run() {
        chengyuzhengque.instance.loadingLayout.setVisibility(View.INVISIBLE);
        chengyuzhengque.instance.rootLayout.setVisibility(View.INVISIBLE);
    }
}
