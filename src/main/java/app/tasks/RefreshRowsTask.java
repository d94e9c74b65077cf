/*
 * Syncs the four coin bubbles on HomeFragment with MainActivity.userInfo.coinBubble1 to 4, where
 * the text "null" marks an empty slot. An empty slot has its animation, handler messages and views
 * cleared, its coinEventFlag set true and a delayed follow-up posted; a filled slot is shown with
 * its amount and, when its flag is true, gets a fresh Handler and a repeating animation task. Must
 * run on a Looper thread, since new Handler() binds to the calling thread's looper.
 */
package app.tasks;

import android.os.Handler;
import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class RefreshRowsTask implements Runnable {
    public final HomeFragment owner;

    public RefreshRowsTask(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Cleared on every run before the slots are rebuilt.
        this.owner.coinEventIndex1 = null;
        this.owner.coinEventIndex2 = null;
        this.owner.coinEventIndex3 = null;
        this.owner.coinEventIndex4 = null;
        // Compares with the four-letter text "null", not a null reference; coinHandler1 must
        // already exist here, since removeCallbacksAndMessages is called on it unchecked.
        if (MainActivity.userInfo.coinBubble1.equals("null")) {
            this.owner.coinLayout1.clearAnimation();
            this.owner.coinHandler1.removeCallbacksAndMessages(null);
            this.owner.coinLayout1.setVisibility(View.GONE);
            this.owner.coinEventFlag1 = true;
            this.owner.coinEvent1Image.setVisibility(View.GONE);
            // Posts the slot's follow-up 600 ms later on a new Handler for the current thread.
            new Handler().postDelayed(new HideAnimationTaskA(this), 600);
        } else {
            // 0 is View.VISIBLE.
            this.owner.coinLayout1.setVisibility(0);
            this.owner.coinEvent1Image.setVisibility(0);
            this.owner.coinAmountText1.setText(MainActivity.userInfo.coinBubble1);
            // Only the first refresh after a hide starts a loop; later refreshes just update the
            // amount, so repeated refreshes do not stack loops.
            if (this.owner.coinEventFlag1) {
                this.owner.coinEventFlag1 = false;
                this.owner.coinHandler1 = new Handler();
                // First delays of 100, 250, 400 and 550 ms for slots 1 to 4 stagger the bubbles so
                // they do not move in step.
                this.owner.coinHandler1.postDelayed(new RepeatAnimationTaskA(this), 100);
            }
        }
        if (MainActivity.userInfo.coinBubble2.equals("null")) {
            this.owner.coinLayout2.clearAnimation();
            this.owner.coinHandler2.removeCallbacksAndMessages(null);
            this.owner.coinLayout2.setVisibility(View.GONE);
            this.owner.coinEventFlag2 = true;
            this.owner.coinEvent2Image.setVisibility(View.GONE);
            new Handler().postDelayed(new HideAnimationTaskB(this), 600);
        } else {
            this.owner.coinLayout2.setVisibility(0);
            this.owner.coinEvent2Image.setVisibility(0);
            this.owner.coinAmountText2.setText(MainActivity.userInfo.coinBubble2);
            if (this.owner.coinEventFlag2) {
                this.owner.coinEventFlag2 = false;
                this.owner.coinHandler2 = new Handler();
                this.owner.coinHandler2.postDelayed(new RepeatAnimationTaskB(this), 250);
            }
        }
        if (MainActivity.userInfo.coinBubble3.equals("null")) {
            this.owner.coinLayout3.clearAnimation();
            this.owner.coinHandler3.removeCallbacksAndMessages(null);
            this.owner.coinLayout3.setVisibility(View.GONE);
            this.owner.coinEventFlag3 = true;
            this.owner.coinEvent3Image.setVisibility(View.GONE);
            // HideAnimationTaskC repeats the clear, cancel and hide 600 ms later, catching a
            // callback queued during this pass.
            new Handler().postDelayed(new HideAnimationTaskC(this), 600);
        } else {
            this.owner.coinLayout3.setVisibility(0);
            this.owner.coinEvent3Image.setVisibility(0);
            this.owner.coinAmountText3.setText(MainActivity.userInfo.coinBubble3);
            if (this.owner.coinEventFlag3) {
                this.owner.coinEventFlag3 = false;
                this.owner.coinHandler3 = new Handler();
                this.owner.coinHandler3.postDelayed(new RepeatAnimationTaskC(this), 400);
            }
        }
        // Slot 4 tests the negated condition, so its branches appear in reverse order of slots 1
        // to 3 with the same effect.
        if (!MainActivity.userInfo.coinBubble4.equals("null")) {
            this.owner.coinLayout4.setVisibility(0);
            this.owner.coinEvent4Image.setVisibility(0);
            this.owner.coinAmountText4.setText(MainActivity.userInfo.coinBubble4);
            if (this.owner.coinEventFlag4) {
                this.owner.coinEventFlag4 = false;
                this.owner.coinHandler4 = new Handler();
                // PeriodicRefreshTask then reposts itself every 400 ms on coinHandler4 after this
                // 550 ms first delay.
                this.owner.coinHandler4.postDelayed(new PeriodicRefreshTask(this), 550);
            }
        } else {
            this.owner.coinLayout4.clearAnimation();
            this.owner.coinHandler4.removeCallbacksAndMessages(null);
            this.owner.coinLayout4.setVisibility(View.GONE);
            this.owner.coinEventFlag4 = true;
            this.owner.coinEvent4Image.setVisibility(View.GONE);
            new Handler().postDelayed(new HideAnimationTaskD(this), 600);
        }
    }
}
