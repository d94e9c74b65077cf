/*
 * Shakes jinbi1Layout and reposts itself on jinbiHandler1 every 400 ms; it stops only when its
 * callbacks are removed from that handler.
 */
package app.tasks;

public class PulseRunnable implements Runnable {
    public final WaterFragment fragment;

    public PulseRunnable(WaterFragment waterFragment) {
        this.fragment = waterFragment;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(fragment, fragment.jinbi1Layout);
        fragment.jinbiHandler1.postDelayed(this, 400);
    }
}
