/*
 * Builds a CoinRequest with action "checkjl" from the shared user settings, the request parameter
 * and version data, then hands it to AdManager to send. MainActivityWaitTask posts it to root's UI
 * thread once a user name exists.
 */
package app.tasks;

import app.ui.UiUtils;

import ads.task.AdManager;
import ads.task.CoinRequest;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

public class CheckJlReportTask implements Runnable {

    public CheckJlReportTask(MainActivityWaitTask value) {
    }

    @Override
    public void run() {
        final CoinRequest coinRequest = new CoinRequest();

        coinRequest.action = "checkjl";
        coinRequest.userName = UiUtils.appendStrings(new StringBuilder(), MainActivity.appSettings.userName, "");
        coinRequest.param = UiUtils.appendStrings(new StringBuilder(), MainActivity.requestParam, "");
        // Concatenating with an empty string turns each value into text, and a null result would
        // become the literal "null".
        coinRequest.clientVersion = AdManager.getInstance().getVersionCode(root.instance) + "";
        coinRequest.deviceInfo = AdManager.getInstance().getVersionName(root.instance) + "";
        // The version name is read a second time here and passed through AdManager's encode before
        // being stored.
        coinRequest.encodedInfo = AdManager.getInstance().encode(AdManager.getInstance().getVersionName(root.instance)) + "";
        AdManager.getInstance().sendRequest(coinRequest);
    }
}
