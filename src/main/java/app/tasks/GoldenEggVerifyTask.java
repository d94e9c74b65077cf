/*
 * Timer task that sets the owner's dianjiquanerdanjiang flag and then asks AdManager to show an ad
 * in the owner's tiaozhengweizhibottom layout.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class GoldenEggVerifyTask extends TimerTask {
    public final zajindanzhenrenshenhe owner;

    public GoldenEggVerifyTask(zajindanzhenrenshenhe activity){
    owner = activity;
}
    @Override
    public void run() {
        owner.dianjiquanerdanjiang = true;
        // java.util.Timer runs this on its own thread, so the call does not start on the UI
        // thread.
        AdManager.getInstance().showAd(zajindanzhenrenshenhe.instance,owner.tiaozhengweizhibottom,-1,-1);
    }
}
