/*
 * Makes loadingLayout and rootLayout of lingjinbijiangli.instance invisible, still taking layout
 * space unlike GONE; the jianglijieguo constructor argument is ignored.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.jianglijieguo;
import com.zennolia.bzdd.lingjinbijiangli;

public class LingjinHideViews implements Runnable {
    public LingjinHideViews(jianglijieguo jianglijieguo) {
    }

    @Override
    public void run() {
        lingjinbijiangli.instance.loadingLayout.setVisibility(View.INVISIBLE);
        lingjinbijiangli.instance.rootLayout.setVisibility(View.INVISIBLE);
    }
}
