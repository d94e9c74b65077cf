/*
 * Reloads the dabiaosai page's period, reward totals and player counts from MainActivity, then
 * updates the sign-up buttons.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dabiaosai;

public class DabiaoRefreshTask implements Runnable {
    public final dabiaosai page;

    public DabiaoRefreshTask(dabiaosai fragment) {
        page = fragment;
    }

    @Override
    public void run() {
        page.periodText.setText(MainActivity.instance.getPeriodText());
        // The reward is 100 per 3000-step sign-up and 200 per 5000-step one. For example, 4
        // sign-ups each show 400 and 800.
        page.totalReward3000Text.setText(String.valueOf(Integer.valueOf(MainActivity.instance.getSignUp3000Count()) * 100));
        page.totalReward5000Text.setText(String.valueOf(Integer.valueOf(MainActivity.instance.getSignUp5000Count()) * 200));
        page.totalPlayers3000Text.setText(MainActivity.instance.getSignUp3000Count() + "");
        page.totalPlayers5000Text.setText(MainActivity.instance.getSignUp5000Count() + "");
        dabiaosai.updateSignUpButtonsFor(page);
    }
}
