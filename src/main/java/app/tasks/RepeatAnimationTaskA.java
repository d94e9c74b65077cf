/*
 * Bounces coinLayout1 through HomeFragment.bounceLayoutOf, then reposts itself on coinHandler1
 * every 400 ms until HideAnimationTaskA removes that handler's callbacks.
 */
package app.tasks;

public class RepeatAnimationTaskA implements Runnable {

    public final RefreshRowsTask host;

    public RepeatAnimationTaskA(RefreshRowsTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(host.owner, host.owner.coinLayout1);

        // reschedule itself
        host.owner.coinHandler1.postDelayed(this, 1 * 400);
    }
}
