package com.qq.e.comm.pi;

import android.app.Activity;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.adevent.ADListener;

/** Stand-in for the GDT ad SDK's interstitial ad interface (not served by any registry). */
public interface IADI {
    void setAdListener(ADListener listener);

    void loadAd();

    void show();

    void show(Activity activity);

    void showAsPopupWindown();

    void showAsPopupWindown(Activity activity);

    void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy);

    void closePopupWindow();

    void destory();
}
