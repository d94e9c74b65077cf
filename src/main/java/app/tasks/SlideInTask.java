/*
 * Plays a 200 ms linear slide that moves the view up from 10 px below its place, and keeps the end
 * position; the panel argument is ignored.
 */
package app.tasks;

import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class SlideInTask implements Runnable {
    public final LinearLayout view;

    public SlideInTask(WaterFragment panel, LinearLayout view) {
        this.view = view;
    }

    @Override
    public void run() {
        AnimationSet animationSet = new AnimationSet(true);
        // The arguments are fromX, toX, fromY and toY in pixels, so only Y moves, from 10 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 10.0f, 0.0f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(200L);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setStartOffset(0L);
        animationSet.addAnimation(translateAnimation);
        // The set carries its own fill-after flag, which decides whether the final position sticks
        // once the set ends.
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }
}
