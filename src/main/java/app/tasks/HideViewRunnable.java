/*
 * Makes the loading layout of dabiaosai.instance INVISIBLE, which hides it while keeping its
 * space; that static instance must be set first.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.jianglijieguo;

public class HideViewRunnable implements Runnable {

    public HideViewRunnable(jianglijieguo task) {

    }

    @Override
    public void run() {
        dabiaosai.instance.loadingLayout.setVisibility(View.INVISIBLE);

    }
}
