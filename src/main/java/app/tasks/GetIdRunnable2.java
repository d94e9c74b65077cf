/*
 * Asks AdManager for a client id by sending a CoinRequest with action "getid", but only while no
 * id is stored.
 */
package app.tasks;

import ads.task.AdManager;
import ads.task.CoinRequest;
import com.zennolia.bzdd.root;

public class GetIdRunnable2 implements Runnable {
    public GetIdRunnable2(root activity) {
    }

    @Override
    public void run() {
        // Once clientId is set, later runs send nothing.
        if (AdManager.clientId == null) {
            CoinRequest request = new CoinRequest();
            request.action = "getid";
            AdManager.getInstance().sendRequest(request);
        }
    }
}
