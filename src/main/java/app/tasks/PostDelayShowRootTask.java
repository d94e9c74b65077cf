/*
 * Posts PostDelayShowButtonsTask through a new Handler with zero delay, so it runs on a later pass
 * of the calling thread's looper.
 */
package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.zhuanpantishipage;

public class PostDelayShowRootTask implements Runnable {

    public final zhuanpantishipage owner;

    public PostDelayShowRootTask(zhuanpantishipage value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        // new Handler() binds to the calling thread's Looper and throws if that thread has none.
        new Handler().postDelayed(new PostDelayShowButtonsTask(this), 0);
    }
}
