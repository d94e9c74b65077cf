/*
 * Sends a getid CoinRequest through the ad manager, but only while AdManager.clientId is still
 * null; runs after clientId is set send nothing.
 */
package app.tasks;

import ads.task.AdManager;
import ads.task.CoinRequest;

import com.zennolia.bzdd.root;

public class GetIdRunnable implements Runnable {

    public GetIdRunnable(root task) {

    }

    @Override
    public void run() {

				if(AdManager.clientId==null){
					CoinRequest request = new CoinRequest();
					request.action = "getid";
					AdManager.getInstance().sendRequest(request);

				}
		
    }
}
