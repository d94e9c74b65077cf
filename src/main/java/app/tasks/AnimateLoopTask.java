/*
 * Shakes the panel's jinbi2Layout, then reposts itself on jinbiHandler2 after 400 ms, so the shake
 * repeats until the handler drops it.
 */
package app.tasks;

public class AnimateLoopTask implements Runnable {
    public final WaterFragment panel;

    public AnimateLoopTask(WaterFragment panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(panel, panel.jinbi2Layout);
        panel.jinbiHandler2.postDelayed(this, 400L);
    }
}
