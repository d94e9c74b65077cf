package app.tasks;

import app.tasks.core.CoinClient;
import ads.task.CoinRequest;
import com.zennolia.bzdd.root;

/**
 * Sends a "getid" request only when CoinClient has no cached id. The activity argument is unused.
 */
public class GetIdRunnable22 implements Runnable {
    public GetIdRunnable22(root activity) {
    }

    @Override
    public void run() {
        // Running this again after an id is cached sends nothing.
        if (CoinClient.cachedId == null) {
            CoinRequest request = new CoinRequest();
            request.action = "getid";
            CoinClient.getInstance().send(request);
        }
    }
}
