/*
 * Makes the jielongzhengque singleton's loadingLayout and rootLayout INVISIBLE, which hides them
 * but keeps their layout space; the jianglijieguo argument is not kept.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.jielongzhengque;

public class HideJielongViewsTask implements Runnable {
    public HideJielongViewsTask(jianglijieguo jianglijieguo) {
    }

    @Override
    public void run() {
        jielongzhengque.instance.loadingLayout.setVisibility(View.INVISIBLE);
        jielongzhengque.instance.rootLayout.setVisibility(View.INVISIBLE);
    }
}
