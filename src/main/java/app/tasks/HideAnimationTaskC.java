/*
 * Stops the third coin bubble: clears its animation, drops every pending callback on coinHandler3,
 * including repeating ones, then hides its layout.
 */
package app.tasks;

import android.view.View;

public class HideAnimationTaskC implements Runnable {
    public final RefreshRowsTask owner;

    public HideAnimationTaskC(RefreshRowsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.coinLayout3.clearAnimation();
        owner.owner.coinHandler3.removeCallbacksAndMessages(null);
        owner.owner.coinLayout3.setVisibility(View.GONE);
    }
}
