/*
 * Makes the zajindanjiangli singleton's loading and rootLayout views INVISIBLE, which hides them
 * but keeps their layout space; the jianglijieguo argument is not kept.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.zajindanjiangli;

public class HideZajindanjiangliViewsTask implements Runnable {
    public HideZajindanjiangliViewsTask(jianglijieguo jianglijieguo) {
    }

    @Override
    public void run() {
        zajindanjiangli.instance.loading.setVisibility(View.INVISIBLE);
        zajindanjiangli.instance.rootLayout.setVisibility(View.INVISIBLE);
    }
}
