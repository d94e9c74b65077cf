/*
 * Fills the fragment's reward text and sign-in labels from AdManager's video-reward flag and the
 * user's signInState.
 */
package app.tasks;

import ads.task.AdManager;
import com.zennolia.bzdd.MainActivity;

public class UpdateTextRunnable implements Runnable {
    public final WaterFragment game;

    public UpdateTextRunnable(WaterFragment waterFragment) {
        this.game = waterFragment;
    }

    @Override
    public void run() {
        // When isVideoRewardOn returns true, the text without the number 800 is shown.
        Boolean rewardHidden = AdManager.getInstance().isVideoRewardOn();
        // A null result from isVideoRewardOn is treated as false, so the text with the number 800
        // is shown.
        if (rewardHidden != null && rewardHidden) {
            game.rewardDescText.setText("每日喝够8杯水，奖励黄金豆");
        } else {
            game.rewardDescText.setText("每日喝够8杯水，奖励800黄金豆");
        }
        // signInState must be non-null here, or equals throws. Counts "0" and "1" share the tip
        // 59.
        if (MainActivity.userInfo.signInState.equals("0") || MainActivity.userInfo.signInState.equals("1")) {
            game.fenshuTipText.setText("59");
        } else if (MainActivity.userInfo.signInState.equals("2")) {
            game.fenshuTipText.setText("99");
        } else if (MainActivity.userInfo.signInState.equals("3")) {
            game.fenshuTipText.setText("149");
        } else if (MainActivity.userInfo.signInState.equals("4")) {
            game.fenshuTipText.setText("199");
        } else if (MainActivity.userInfo.signInState.equals("5")) {
            game.fenshuTipText.setText("249");
        } else if (MainActivity.userInfo.signInState.equals("6")) {
            game.fenshuTipText.setText("299");
        } else if (MainActivity.userInfo.signInState.equals("7")) {
            // State "7" maps to 19, lower than every other tip. Any state outside "0" to "7"
            // leaves fenshuTipText with its previous text.
            game.fenshuTipText.setText("19");
        }
        // Appending an empty string turns the state into text. For example, state "3" sets
        // qiandaoCountText to "3" after fenshuTipText got "149".
        game.qiandaoCountText.setText(MainActivity.userInfo.signInState + "");
    }
}
