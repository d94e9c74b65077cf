/*
 * Hides loadinglayout and rootlayout of the current chengyujielongshibai instance; INVISIBLE keeps
 * their layout space, unlike GONE.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.chengyujielongshibai;
import com.zennolia.bzdd.jielongkanshipin;

public class HideResultTask implements Runnable {
    public HideResultTask(jielongkanshipin page) {}

    @Override
    public void run() {
        chengyujielongshibai.instance.loadinglayout.setVisibility(View.INVISIBLE);
        chengyujielongshibai.instance.rootlayout.setVisibility(View.INVISIBLE);
    }
}
