package app.tasks;

import android.view.View;

import com.zennolia.bzdd.denglujiangli;

/** Shows the login reward's close button and enables its task button once the reward has shown. */
public class ShowRewardDelayTask implements Runnable {
    public final denglujiangli page;

    public ShowRewardDelayTask(denglujiangli page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.closeImage.setVisibility(View.VISIBLE);
        // setClickable only allows clicks; a tap does something only if a click listener is
        // already set.
        page.gorenwuView.setClickable(true);
    }
}
