/*
 * Completes a step-count sign-up on the dabiaosai page: it refreshes the buttons and totals, opens
 * the tixiantishi page with a confirmation message and then hides the loading layout.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.tixiantishi;

public class DabiaoSignupTask implements Runnable {
    public final dabiaosai page;
    /**
     * Step count put at the front of the message. For example, 3000 gives "3000步报名成功！".
     */
    public final int steps;

    public DabiaoSignupTask(dabiaosai page, int steps) {
        this.page = page;
        this.steps = steps;
    }

    /**
     * Refreshes the views, then sets the bean totals at 100 per 3000-step sign-up and 200 per
     * 5000-step sign-up. For example, 3 and 2 give 300 and 400.
     */
    @Override // java.lang.Runnable
    public void run() {
        dabiaosai.updateSignUpButtonsFor(this.page);
        this.page.totalReward3000Text.setText(Integer.valueOf(Integer.valueOf(MainActivity.instance.getSignUp3000Count()).intValue() * 100) + "");
        this.page.totalReward5000Text.setText(Integer.valueOf(Integer.valueOf(MainActivity.instance.getSignUp5000Count()).intValue() * 200) + "");
        this.page.totalPlayers3000Text.setText(MainActivity.instance.getSignUp3000Count() + "");
        this.page.totalPlayers5000Text.setText(MainActivity.instance.getSignUp5000Count() + "");
        // Launched from dabiaosai.instance rather than page. It carries the message under "info"
        // and "确定" under "quedinginfo".
        Intent intent = new Intent(dabiaosai.instance, tixiantishi.class);
        intent.putExtra("info", this.steps + "步报名成功！");
        intent.putExtra("quedinginfo", "确定");
        dabiaosai.instance.startActivity(intent);
        // Hidden last, after the intent has been sent and the totals written.
        this.page.loadingLayout.setVisibility(View.GONE);
    }
}
