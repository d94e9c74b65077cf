/*
 * Stops coin row one on the owner: clears its animation, removes every callback on coinHandler1,
 * which ends RepeatAnimationTaskA's self-reposting loop, and hides coinLayout1.
 */
package app.tasks;

import android.view.View;

public class HideAnimationTaskA implements Runnable {

    public final RefreshRowsTask host;

    public HideAnimationTaskA(RefreshRowsTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.owner.coinLayout1.clearAnimation();
        host.owner.coinHandler1.removeCallbacksAndMessages(null);
        host.owner.coinLayout1.setVisibility(View.GONE);
    }
}
