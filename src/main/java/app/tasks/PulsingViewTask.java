/*
 * Calls HomeFragment.bounceLayoutOf on coinLayout1, then reposts itself on coinHandler1, repeating
 * every 400 ms until that handler's callbacks are removed.
 */
package app.tasks;

public class PulsingViewTask implements Runnable {
    public final HomeFragment fragment;

    public PulsingViewTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(this.fragment, this.fragment.coinLayout1);
        this.fragment.coinHandler1.postDelayed(this, 400L);
    }
}
