/*
 * Stops coin row two: clears coinLayout2's animation, drops all coinHandler2 callbacks so
 * RepeatAnimationTaskB stops reposting, then hides the layout.
 */
package app.tasks;

import android.view.View;

public class HideAnimationTaskB implements Runnable {

    public final RefreshRowsTask host;

    public HideAnimationTaskB(RefreshRowsTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.owner.coinLayout2.clearAnimation();
        host.owner.coinHandler2.removeCallbacksAndMessages(null);
        host.owner.coinLayout2.setVisibility(View.GONE);
    }
}
