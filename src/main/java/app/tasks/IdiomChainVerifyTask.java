/*
 * Timer task that sets the owner's shouldRestart flag and then asks AdManager to show an ad in the
 * owner's bottomLayout.
 */
package app.tasks;

import ads.task.AdManager;

import com.zennolia.bzdd.chengyujielongzhenrenshenhe;

import java.util.TimerTask;

public class IdiomChainVerifyTask extends TimerTask {
    public final chengyujielongzhenrenshenhe owner;

    public IdiomChainVerifyTask(chengyujielongzhenrenshenhe activity){
    owner = activity;
}
    @Override
    public void run() {
        owner.shouldRestart = true;
        // The task runs on the Timer's own thread, so this call does not start on the UI thread.
        AdManager.getInstance().showAd(chengyujielongzhenrenshenhe.instance,owner.bottomLayout,-1,-1);
    }
}
