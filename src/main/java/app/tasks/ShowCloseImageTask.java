package app.tasks;

import android.view.View;

import com.zennolia.bzdd.duihuanxianjin;

/**
 * Hides the waiting text and shows the close image.
 */
public class ShowCloseImageTask implements Runnable {
    public final duihuanxianjin owner;

    public ShowCloseImageTask(duihuanxianjin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.waitingText.setVisibility(View.GONE);
        this.owner.closeImage.setVisibility(View.VISIBLE);
    }
}
