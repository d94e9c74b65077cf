/*
 * Hides hintView and shows contentLayout. When config.mode is "1" or "2", it also shows both
 * option buttons; any other mode, including null, leaves the buttons untouched.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.shezhichenggong;

public class ShowButtonsTask implements Runnable {
    public final shezhichenggong owner;

    public ShowButtonsTask(shezhichenggong owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.hintView.setVisibility(View.GONE);
        owner.contentLayout.setVisibility(View.VISIBLE);
        String mode = MainActivity.config.mode;
        if (mode != null && (mode.equals("1") || MainActivity.config.mode.equals("2"))) {
            owner.option1Button.setVisibility(View.VISIBLE);
            owner.option2Button.setVisibility(View.VISIBLE);
        }
    }
}
