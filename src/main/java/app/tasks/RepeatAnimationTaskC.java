/*
 * Calls HomeFragment.bounceLayoutOf for coinLayout3, then reposts itself on coinHandler3 after 400
 * ms; it loops until coinHandler3's callbacks are removed.
 */
package app.tasks;

public class RepeatAnimationTaskC implements Runnable {

    public final RefreshRowsTask host;

    public RepeatAnimationTaskC(RefreshRowsTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(host.owner, host.owner.coinLayout3);

        // reschedule itself
        host.owner.coinHandler3.postDelayed(this, 1 * 400);
    }
}
