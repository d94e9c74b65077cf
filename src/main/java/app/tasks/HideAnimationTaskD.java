/*
 * Stops the fourth coin bubble: clearing its animation and all messages on coinHandler4 ends the
 * PeriodicRefreshTask loop before the layout is hidden.
 */
package app.tasks;

import android.view.View;

public class HideAnimationTaskD implements Runnable {
    public final RefreshRowsTask owner;

    public HideAnimationTaskD(RefreshRowsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.coinLayout4.clearAnimation();
        this.owner.owner.coinHandler4.removeCallbacksAndMessages(null);
        this.owner.owner.coinLayout4.setVisibility(View.GONE);
    }
}
