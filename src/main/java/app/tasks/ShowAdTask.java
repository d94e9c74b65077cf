/*
 * Sets the held root page's adPending flag, then asks the AdManager singleton to show an ad in
 * that page's adSlot, hosted by the root singleton.
 */
package app.tasks;

import com.zennolia.bzdd.root;

import java.util.TimerTask;

import ads.task.AdManager;

public class ShowAdTask extends TimerTask {
    public final root root;

    public ShowAdTask(root root) {
        this.root = root;
    }

    @Override
    public void run() {
        root.adPending = true;
        AdManager.getInstance().showAd(root.instance, root.adSlot, -1, -1);
    }
}
