package app.tasks;

import com.zennolia.bzdd.duihuanxianjin;

/**
 * Values 8 and 0 are GONE and VISIBLE.
 */
public class ShowCloseImageTask implements Runnable {
    public final duihuanxianjin owner;

    public ShowCloseImageTask(duihuanxianjin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.waitingText.setVisibility(8);
        this.owner.closeImage.setVisibility(0);
    }
}
