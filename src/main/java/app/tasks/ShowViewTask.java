/*
 * Swaps the popup owner's dengdaiText for guanbiLayout. In modes "1" and "2" it also shows
 * shangImage and xiaImage; a null or any other mode leaves those two as they were.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;

public class ShowViewTask implements Runnable {

    public final PopupView popupView;

    public ShowViewTask(PopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void run() {
        popupView.owner.dengdaiText.setVisibility(View.GONE);
        popupView.owner.guanbiLayout.setVisibility(View.VISIBLE);
        if (MainActivity.config.mode != null && (MainActivity.config.mode.equals("1") || MainActivity.config.mode.equals("2"))) {
            popupView.owner.shangImage.setVisibility(View.VISIBLE);
            popupView.owner.xiaImage.setVisibility(View.VISIBLE);
        }
    }
}
