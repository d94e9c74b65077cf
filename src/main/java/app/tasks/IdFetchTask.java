/*
 * Sends a "getid" CoinRequest through AdManager, but only while AdManager.instance is still null;
 * the root argument is ignored.
 */
package app.tasks;

import ads.task.AdManager;
import ads.task.CoinRequest;

import com.zennolia.bzdd.root;

public class IdFetchTask implements Runnable {
    public IdFetchTask(root root) {}

    @Override
    public void run() {
        if (AdManager.instance == null) {
            CoinRequest coinRequest = new CoinRequest();
            coinRequest.action = "getid";
            AdManager.getInstance().sendRequest(coinRequest);
        }
    }
}
