package app.tasks;

/**
 * Bounces coin row 3 and reposts itself every 400 ms until its handler's callbacks are removed.
 */
public class CoinEventRunnable3 implements Runnable {
    public final HomeFragment fragment;

    public CoinEventRunnable3(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        HomeFragment.bounceLayoutOf(this.fragment, this.fragment.coinLayout3);
        // Reposting this same instance lets removing coinHandler3's callbacks stop the loop; a
        // single post starts it.
        this.fragment.coinHandler3.postDelayed(this, 400L);
    }
}
