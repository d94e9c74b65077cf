/*
 * Runs about a second after a page starts loading in XinrenWebViewClient, and shows the
 * xinrenbikan loading layout only if pageReady is still false.
 */
package app.tasks;

import android.view.View;

import java.util.TimerTask;

/**
 * Extends TimerTask but is posted to a Handler, which needs it only as a Runnable.
 */
public class ShowWebLoadingTask extends TimerTask {

    public final XinrenWebViewClient owner;

    public ShowWebLoadingTask(XinrenWebViewClient value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {
        // XinrenWebViewClient posts this to the UI thread.
        if (!this.owner.owner.pageReady) {
            this.owner.owner.loadingLayout.setVisibility(View.VISIBLE);
        }

    }
}
