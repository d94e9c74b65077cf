package app.tasks;

/**
 * Bounces coin row 4 and reposts itself every 400 ms until its handler's callbacks are removed.
 */
public class CoinEventRunnable4 implements Runnable {
    public final HomeFragment fragment;

    public CoinEventRunnable4(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(this.fragment, this.fragment.coinLayout4);
        // Reposting this same instance lets removing coinHandler4's callbacks stop the loop; a
        // single post starts it.
        this.fragment.coinHandler4.postDelayed(this, 400L);
    }
}
