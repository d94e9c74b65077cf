package app.tasks;

import ads.task.AdManager;
import ads.task.CoinRequest;
import com.zennolia.bzdd.root;

/**
 * Sends a "getid" request only when AdManager has no client id. The activity argument is unused.
 */
public class GetIdRunnable22 implements Runnable {
    public GetIdRunnable22(root activity) {
    }

    @Override
    public void run() {
        // Running this again after an id is cached sends nothing.
        if (AdManager.clientId == null) {
            CoinRequest request = new CoinRequest();
            request.action = "getid";
            AdManager.getInstance().sendRequest(request);
        }
    }
}
