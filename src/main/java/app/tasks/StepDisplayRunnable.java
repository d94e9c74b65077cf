package app.tasks;

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.model.StepRecord;
import com.zennolia.bzdd.MainActivity;

/**
 * Shows today's stored steps once the user is loaded and asks the back end for the claimable coins
 * ("getlingqujinbi") that the coin rows and the exchange card show.
 */
public class StepDisplayRunnable implements Runnable {
    public final HomeFragment fragment;

    public StepDisplayRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        // Takes the first row of table "t4"; an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        fragment.stepCountText.setText(((StepRecord) MainActivity.stepDb.query("t4").get(0)).steps);
        CoinRequest request = new CoinRequest();
        request.action = "getlingqujinbi";
        // MainActivity.userInfo must already be set, or this line throws before the request is
        // sent.
        request.userId = MainActivity.userInfo.userId;
        AdManager.getInstance().sendRequest(request);
    }
}
