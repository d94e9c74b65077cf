/*
 * Slides the given LinearLayout up into place by 10 pixels over 200 ms with a linear pace; must
 * run on the UI thread.
 */
package app.tasks;

import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class SlideInLayoutTask implements Runnable {
    public final LinearLayout owner;

    public SlideInLayoutTask(HomeFragment homeFragment, LinearLayout linearLayout) {
        this.owner = linearLayout;
    }

    @Override
    public void run() {
        AnimationSet animationSet = new AnimationSet(true);
        // Arguments are fromX, toX, fromY, toY in pixels: the layout starts 10 px below and ends
        // at 0, with no horizontal change.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0.0f, 0.0f, 10.0f, 0.0f);
        translateAnimation1.setInterpolator(new LinearInterpolator());
        translateAnimation1.setDuration(200);
        translateAnimation1.setRepeatCount(0);
        // fillAfter on both the animation and the set keeps the end position after the run instead
        // of snapping back.
        translateAnimation1.setFillAfter(true);
        translateAnimation1.setStartOffset(0);
        animationSet.addAnimation(translateAnimation1);
        animationSet.setFillAfter(true);
        this.owner.startAnimation(animationSet);
    }
}
