/*
 * Makes the yaoqianshujiangli singleton's loadingLayout and rootLayout INVISIBLE, which hides them
 * but keeps their layout space; the jianglijieguo argument is not kept.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.yaoqianshujiangli;

public class HideYaoqianshuViewsTask implements Runnable {
    public HideYaoqianshuViewsTask(jianglijieguo jianglijieguo) {
    }

    @Override
    public void run() {
        yaoqianshujiangli.instance.loadingLayout.setVisibility(View.INVISIBLE);
        yaoqianshujiangli.instance.rootLayout.setVisibility(View.INVISIBLE);
    }
}
