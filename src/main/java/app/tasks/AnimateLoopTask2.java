/*
 * Shakes the panel's jinbi3Layout, then reposts itself on jinbiHandler3 after 400 ms, so the shake
 * repeats until the handler drops it.
 */
package app.tasks;

public class AnimateLoopTask2 implements Runnable {
    public final WaterFragment panel;

    public AnimateLoopTask2(WaterFragment panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(panel, panel.jinbi3Layout);
        panel.jinbiHandler3.postDelayed(this, 400L);
    }
}
