package app.tasks;

public class PulsingViewTask implements Runnable {
    public final HomeFragment fragment;

    public PulsingViewTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Pulses the home view every 400 ms by reposting itself to its handler.
     */
    @Override
    public void run() {
        HomeFragment.animateView(this.fragment, this.fragment.pulseView);
        this.fragment.pulseHandler.postDelayed(this, 400L);
    }
}
