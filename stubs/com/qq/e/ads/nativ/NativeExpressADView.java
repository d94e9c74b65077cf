package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's native express ad view (not served by any registry): preloading
 * its "video" reports init, loading and cached at once; render() shows a plain "Ad" view and
 * reports the video ready and started. No network.
 */
public class NativeExpressADView extends FrameLayout {
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void preloadVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoInit(this);
                mediaListener.onVideoLoading(this);
                mediaListener.onVideoCached(this);
            }
        });
    }

    public void render() {
        if (getChildCount() == 0) {
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.rgb(0xcc, 0x66, 0x33));
            addView(text, new LayoutParams(-1, 300));
        }
        if (mediaListener != null) {
            // Every ad reports a fixed 15000 ms length, where the SDK reports each video's own
            // length.
            mediaListener.onVideoReady(this, 15000L);
            mediaListener.onVideoStart(this);
        }
    }
}
