package app.tasks;

import android.content.Intent;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.jianglijieguo;

/**
 * Shows a claimed contest reward: the sign-up buttons follow the new status and the reward result
 * opens with the contest's prize; closing it hides the contest's loading view.
 */
public class ShowContestRewardRunnable implements Runnable {
    public final dabiaosai page;
    public final int steps;

    public ShowContestRewardRunnable(dabiaosai page, int steps) {
        this.page = page;
        this.steps = steps;
    }

    @Override
    public void run() {
        dabiaosai.updateSignUpButtonsFor(page);
        // Any steps value other than 5000 takes the 3000 prize; for example, both 3000 and 4000
        // show contest3000Cash.
        String cash = steps == 5000 ? MainActivity.user.contest5000Cash : MainActivity.user.contest3000Cash;
        Intent intent = new Intent(page, jianglijieguo.class);
        intent.putExtra("info", "+" + cash + " 黄金豆");
        // The tag includes the step count; for example, steps 5000 gives "lingqujiangjin5000".
        intent.putExtra("frompage", "lingqujiangjin" + steps);
        page.startActivity(intent);
    }
}
