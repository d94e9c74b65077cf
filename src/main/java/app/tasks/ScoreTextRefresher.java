/*
 * Refreshes the panel's four coin slots from MainActivity.coinInfo.coinBubble1 to coinBubble4,
 * each in the same way. A missing value hides the slot's layout and event view, stops its handler,
 * raises its jinbiFlag and posts a hide task after 600 ms. A present value shows both views and
 * the count text, and if the flag was raised it clears it and starts a new handler with a start
 * task after a staggered delay of 100, 250, 400 or 550 ms.
 */
package app.tasks;

import android.os.Handler;

import com.zennolia.bzdd.MainActivity;

public class ScoreTextRefresher implements Runnable {

    public final WaterFragment panel;

    public ScoreTextRefresher(WaterFragment panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // The four lastSlot fields are reset at the start of every refresh, before any bubble is
        // read.
        this.panel.lastSlotA = null;
        this.panel.lastSlotB = null;
        this.panel.lastSlotC = null;
        this.panel.lastSlotD = null;

        String str = MainActivity.coinInfo.coinBubble1;
        // The text "null" counts as missing just like a real null, so a coinBubble1 of "null"
        // hides slot one.
        if (str == null || str.equals("null")) {
            this.panel.jinbi1Layout.clearAnimation();
            // jinbiHandler1 must be non-null here; removing all its callbacks ends any loop left
            // on it by the start task.
            this.panel.jinbiHandler1.removeCallbacksAndMessages(null);
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.panel.jinbi1Layout.setVisibility(8);
            this.panel.jinbiFlag1 = true;
            this.panel.jinbiEvent1View.setVisibility(8);
            new Handler().postDelayed(new AnimatedViewStopTask(this), 600);
        } else {
            this.panel.jinbi1Layout.setVisibility(0);
            this.panel.jinbiEvent1View.setVisibility(0);
            this.panel.jinbiCountText1.setText(MainActivity.coinInfo.coinBubble1);
            // Only the first refresh after the slot was hidden passes this check; e.g. values
            // "12", "15", "15" start the task once and then only update the text.
            if (this.panel.jinbiFlag1) {
                this.panel.jinbiFlag1 = false;
                // new Handler() binds to the calling thread's Looper, so this refresh must run on
                // a Looper thread such as the UI thread.
                this.panel.jinbiHandler1 = new Handler();
                this.panel.jinbiHandler1.postDelayed(new AnimatedViewTask(this), 100);
            }
        }

        // Slot two follows the same steps with its own views, handler and flag; its start task
        // waits 250 ms.
        str = MainActivity.coinInfo.coinBubble2;
        if (str == null || str.equals("null")) {
            this.panel.jinbi2Layout.clearAnimation();
            this.panel.jinbiHandler2.removeCallbacksAndMessages(null);
            this.panel.jinbi2Layout.setVisibility(8);
            this.panel.jinbiFlag2 = true;
            this.panel.jinbiEvent2View.setVisibility(8);
            new Handler().postDelayed(new AnimatedViewStopTask2(this), 600);
        } else {
            this.panel.jinbi2Layout.setVisibility(0);
            this.panel.jinbiEvent2View.setVisibility(0);
            this.panel.jinbiCountText2.setText(MainActivity.coinInfo.coinBubble2);
            if (this.panel.jinbiFlag2) {
                this.panel.jinbiFlag2 = false;
                this.panel.jinbiHandler2 = new Handler();
                this.panel.jinbiHandler2.postDelayed(new AnimatedViewTask2(this), 250);
            }
        }

        // Slot three, with a 400 ms start delay.
        str = MainActivity.coinInfo.coinBubble3;
        if (str == null || str.equals("null")) {
            this.panel.jinbi3Layout.clearAnimation();
            this.panel.jinbiHandler3.removeCallbacksAndMessages(null);
            this.panel.jinbi3Layout.setVisibility(8);
            this.panel.jinbiFlag3 = true;
            this.panel.jinbiEvent3View.setVisibility(8);
            new Handler().postDelayed(new ScoreRowHideTaskC(this), 600);
        } else {
            this.panel.jinbi3Layout.setVisibility(0);
            this.panel.jinbiEvent3View.setVisibility(0);
            this.panel.jinbiCountText3.setText(MainActivity.coinInfo.coinBubble3);
            if (this.panel.jinbiFlag3) {
                this.panel.jinbiFlag3 = false;
                this.panel.jinbiHandler3 = new Handler();
                this.panel.jinbiHandler3.postDelayed(new ScoreRowShowTaskC(this), 400);
            }
        }

        // Slot four, with a 550 ms start delay.
        str = MainActivity.coinInfo.coinBubble4;
        if (str == null || str.equals("null")) {
            this.panel.jinbi4Layout.clearAnimation();
            this.panel.jinbiHandler4.removeCallbacksAndMessages(null);
            this.panel.jinbi4Layout.setVisibility(8);
            this.panel.jinbiFlag4 = true;
            this.panel.jinbiEvent4View.setVisibility(8);
            new Handler().postDelayed(new ScoreRowHideTaskD(this), 600);
        } else {
            this.panel.jinbi4Layout.setVisibility(0);
            this.panel.jinbiEvent4View.setVisibility(0);
            this.panel.jinbiCountText4.setText(MainActivity.coinInfo.coinBubble4);
            if (this.panel.jinbiFlag4) {
                this.panel.jinbiFlag4 = false;
                this.panel.jinbiHandler4 = new Handler();
                this.panel.jinbiHandler4.postDelayed(new ScoreRowShowTaskD(this), 550);
            }
        }
    }
}
