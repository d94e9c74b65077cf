/*
 * Plays a 3200 ms linear slide that brings the view in from 800 px to the right of its place, and
 * keeps the end position; the panel argument is ignored.
 */
package app.tasks;

import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class SlideInTask2 implements Runnable {
    public final LinearLayout view;

    public SlideInTask2(WaterFragment panel, LinearLayout view) {
        this.view = view;
    }

    @Override
    public void run() {
        AnimationSet animationSet = new AnimationSet(true);
        // The arguments are fromX, toX, fromY and toY in pixels, so only X moves, from 800 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(800.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(3200L);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setStartOffset(0L);
        animationSet.addAnimation(translateAnimation);
        // The set's own fill-after flag keeps the view at its final position when the animation
        // ends.
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }
}
