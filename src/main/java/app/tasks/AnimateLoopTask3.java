/*
 * Shakes the panel's jinbi4Layout, then reposts itself on jinbiHandler4 after 400 ms, so the shake
 * repeats until the handler drops it.
 */
package app.tasks;

public class AnimateLoopTask3 implements Runnable {
    public final WaterFragment panel;

    public AnimateLoopTask3(WaterFragment panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        WaterFragment.shakeLayoutFor(panel, panel.jinbi4Layout);
        panel.jinbiHandler4.postDelayed(this, 400L);
    }
}
