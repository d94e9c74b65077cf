package app.tasks;

/**
 * Bounces coin row 2 and reposts itself every 400 ms until its handler's callbacks are removed.
 */
public class CoinEventRunnable2 implements Runnable {
    public final HomeFragment fragment;

    public CoinEventRunnable2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(this.fragment, this.fragment.coinLayout2);
        // Reposting this same instance lets removing coinHandler2's callbacks stop the loop; a
        // single post starts it.
        this.fragment.coinHandler2.postDelayed(this, 400L);
    }
}
