/*
 * Reacts to video events from a native express ad, and acts only when the video is cached: it then
 * puts the owning test4 screen's ad view into that screen's container and renders it. Every other
 * video callback here is empty.
 */
package app.tasks;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.zennolia.bzdd.test4;

public class AdVideoListener implements NativeExpressMediaListener {
    public final test4 owner;

    public AdVideoListener(test4 activity){
    owner = activity;
    }
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        // The ad must be marked loaded and a view must exist, or nothing happens. The view comes
        // from test4.getAdView, not from the callback argument. The container is emptied first so
        // the ad view is its only child, and render runs after the view is attached.
        if (test4.isAdLoaded(owner) && test4.getAdView(owner) != null) {
            if (owner.adContainer.getChildCount() > 0) {
                owner.adContainer.removeAllViews();
            }
            owner.adContainer.addView(test4.getAdView(owner));
            test4.getAdView(owner).render();
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }
}
