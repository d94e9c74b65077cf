/*
 * Bounces coinLayout2 via HomeFragment.bounceLayoutOf and reposts itself on coinHandler2 after 400
 * ms, looping until HideAnimationTaskB clears that handler.
 */
package app.tasks;

public class RepeatAnimationTaskB implements Runnable {

    public final RefreshRowsTask host;

    public RepeatAnimationTaskB(RefreshRowsTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(host.owner, host.owner.coinLayout2);

        // reschedule itself
        host.owner.coinHandler2.postDelayed(this, 1 * 400);
    }
}
