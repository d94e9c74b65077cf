/*
 * Bounces the fourth coin layout every 400 ms by reposting itself on coinHandler4; the loop stops
 * when that handler's messages are removed.
 */
package app.tasks;

public class PeriodicRefreshTask implements Runnable {
    public final RefreshRowsTask owner;

    public PeriodicRefreshTask(RefreshRowsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(this.owner.owner, this.owner.owner.coinLayout4);
        this.owner.owner.coinHandler4.postDelayed(this, 400);
    }
}
