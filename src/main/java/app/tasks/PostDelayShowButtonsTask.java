/*
 * Swaps the zhuanpantishipage waiting text for its close button. Only when config status is "1" or
 * "2" does it also show the up and down arrows.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class PostDelayShowButtonsTask implements Runnable {

    public final PostDelayShowRootTask owner;

    public PostDelayShowButtonsTask(PostDelayShowRootTask value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        this.owner.owner.waitingText.setVisibility(View.GONE);
        this.owner.owner.closeButton.setVisibility(View.VISIBLE);
        // A null status or any other value leaves both arrows as they were.
        if (MainActivity.config.status != null && (MainActivity.config.status.equals("1") || MainActivity.config.status.equals("2"))) {
            this.owner.owner.upArrow.setVisibility(View.VISIBLE);
            this.owner.owner.downArrow.setVisibility(View.VISIBLE);

        }
    }
}
