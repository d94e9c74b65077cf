package com.zennolia.bzdd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.tasks.AdVideoListener;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Native ad screen: loads one native express ad and, once its video is cached, AdVideoListener puts it in adContainer. */
public class test4 extends Activity implements NativeExpressAD.NativeExpressADListener {
    public static test4 instance;
    public FrameLayout adContainer;
    public NativeExpressADView adView;
    public boolean adLoaded;

    public static boolean isAdLoaded(test4 activity) {
        return activity.adLoaded;
    }

    public static NativeExpressADView getAdView(test4 activity) {
        return activity.adView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        adContainer = new FrameLayout(this);
        setContentView(adContainer);
        // Asks for one ad; onADLoaded keeps only the first in the list.
        new NativeExpressAD(this, "YOUR_GDT_NATIVE_POS_ID", this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        adView = ads.get(0);
        adLoaded = true;
        // The media listener is set before preloadVideo, so the cached-video callback always finds
        // a listener. AdVideoListener, not this class, puts adView in adContainer.
        adView.setMediaListener(new AdVideoListener(this));
        adView.preloadVideo();
    }

    @Override
    public void onNoAD(AdError error) {
        // adView is left as it was, so after a failed load only adLoaded tells whether an ad is
        // usable.
        adLoaded = false;
    }
}
