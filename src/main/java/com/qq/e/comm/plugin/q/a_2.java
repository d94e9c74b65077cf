/*
 * Runs an interstitial ad through a web-view container: the constructor builds container c from
 * the given Activity and installs the handlers from f, loadAd points it at a page URL built in g,
 * and show or showAsPopupWindown wraps the loaded view in a d_2 window. Lifecycle events from the
 * container reach a(lifeEvent) and become numbered ADEvent calls on listener b_4. State h_3 is
 * checked through l before loadAd, doShow and destory run. Static flag a is shared by all
 * instances and blocks another show while one is displayed. Closing runs through a_3 into i, which
 * reports, tears down and marks the state closed.
 */
package com.qq.e.comm.plugin.q;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ui.UiUtils;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.IADI;
import com.qq.e.comm.plugin.a.e_2;
import com.qq.e.comm.plugin.a.l;
import com.qq.e.comm.plugin.ab.c.f_2;
import com.qq.e.comm.plugin.ab.c.h;
import com.qq.e.comm.plugin.ab.c.j;
import com.qq.e.comm.plugin.ab.c.k;
import com.qq.e.comm.plugin.ab.c.n;
import com.qq.e.comm.plugin.ab.c.q;
import com.qq.e.comm.plugin.ab.c.t;
import com.qq.e.comm.plugin.ab.i;
import com.qq.e.comm.plugin.util.ad;
import com.qq.e.comm.plugin.util.o;
import com.qq.e.comm.plugin.y.z;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public class a_2 implements IADI, com.qq.e.comm.plugin.ab.a.b_2, com.qq.e.comm.plugin.ab.d_2 {
    /**
     * Static, so while any instance is showing, doShow in every instance is skipped until j clears
     * it or a show attempt throws.
     */
    public static boolean a;
    public ADListener b_4;
    /**
     * Close-button flag read from the load-success payload and passed on to the window.
     */
    public boolean k;
    /**
     * Null before creation and after h or destory; loadAd rebuilds it from i_3 when it is null.
     */
    public i c;
    /**
     * Full-screen flag from the load-success payload; when set, a show in landscape is refused.
     */
    public boolean j_3;
    /**
     * Weak, so holding the ad does not keep the Activity alive; the no-argument show methods log
     * and return once it is collected.
     */
    public WeakReference<Activity> i_3;
    public final String e;
    public final String f;
    /**
     * Replaced on each successful show; e closes whichever window is current.
     */
    public d_2 d;
    public final a_3 g = new a_3();
    /**
     * Starts at INIT, becomes CLOSE after i and DESTORY after destory.
     */
    public e_2 h_3 = e_2.INIT;
    public ad l_3 = new ad();

    /**
     * Handed to the window so that its close calls back into i on the owning instance.
     */
    protected class a_3 {
        public a_3() {
        }

        public void a() {
            a_2.this.i();
        }
    }

    /**
     * Each call returns a new list of the nine handlers read from static fields, installed into a
     * newly built container.
     */
    private Collection<k> f() {
        List<k> handlers = new ArrayList<>();
        handlers.add(com.qq.e.comm.plugin.ab.c.a_2.a_3.a);
        handlers.add(com.qq.e.comm.plugin.ab.c.d_2.a_2.a);
        handlers.add(j.a_2.a);
        handlers.add(com.qq.e.comm.plugin.ab.c.i.a_2.a);
        handlers.add(t.a_2.a);
        handlers.add(n.a_2.a);
        handlers.add(h.a_2.a);
        handlers.add(q.a_2.a);
        handlers.add(f_2.a_2.a);
        return handlers;
    }

    @Override
    public void a(com.qq.e.comm.plugin.ab.a.a_2 lifeEvent) {
        // the message is built but never logged
        new StringBuilder("Intersitial ADLifeEvent:").append(lifeEvent.a()).toString();
        switch (lifeEvent.a()) {
            case ADLoadSucc:
                // Load success only records the two flags and tells the listener nothing;
                // readiness comes later through ADReady.
                this.j_3 = lifeEvent.b().optBoolean("fullScreen", false);
                this.k = lifeEvent.b().optBoolean("closeBtnExp", false);
                return;
            case ResourceLoadFail:
                if (this.b_4 != null) {
                    this.b_4.onADEvent(new ADEvent(1, 405));
                    return;
                }
                return;
            case ADLoadFail:
                if (this.b_4 != null) {
                    // The payload's errorCode is forwarded, 603 when absent; h then drops the
                    // container so the next loadAd builds a new one.
                    this.b_4.onADEvent(new ADEvent(1, Integer.valueOf(lifeEvent.b().optInt("errorCode", 603))));
                }
                h();
                return;
            case ADReady:
                if (this.b_4 != null) {
                    this.b_4.onADEvent(new ADEvent(2));
                    return;
                }
                return;
            case PopupClosed:
                // Closes only the window; the container and h_3 stay as they are.
                d();
                return;
            case Exposured:
                if (this.c != null) {
                    // The container's view goes to the shared a_2 instance before the listener
                    // hears of the exposure.
                    com.qq.e.comm.plugin.a.a_2.a().a(this.c.a());
                }
                if (this.b_4 != null) {
                    this.b_4.onADEvent(new ADEvent(3));
                    return;
                }
                return;
            case Clicked:
                if (this.b_4 != null) {
                    this.b_4.onADEvent(new ADEvent(5));
                    return;
                }
                return;
            case ADLeftApplication:
                // A listener exception is swallowed here, unlike in the other cases.
                try {
                    if (this.b_4 != null) {
                        this.b_4.onADEvent(new ADEvent(6));
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public String a() {
        return this.e;
    }

    @Override
    public String b() {
        return this.f;
    }

    @Override
    public com.qq.e.comm.plugin.a.f_2 c() {
        return com.qq.e.comm.plugin.a.f_2.INTERSTITIAL;
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        this.b_4 = aDListener;
    }

    @Override
    public void loadAd() {
        // Continues only when l.a returns false for the current state.
        if (!l.a(this.h_3, "loadAd")) {
            // With interDeprecated at its default of 1, each load fails at once with code 5021 and
            // a report under 100312, so the container path runs only for other values.
            if (UiUtils.getSettingInt("interDeprecated", 1) == 1) {
                if (this.b_4 != null) {
                    ADEvent aDEvent = new ADEvent(1, 5021);
                    this.b_4.onADEvent(aDEvent);
                }
                z.a(100312, com.qq.e.comm.plugin.a.f_2.INTERSTITIAL.b(), new com.qq.e.comm.plugin.y.c_2().a(this.f), null);
                return;
            }
            // If the constructor Activity was collected, c stays null and nothing is loaded.
            if (this.c == null && this.i_3.get() != null) {
                a(this.i_3.get());
            }
            if (this.c != null) {
                this.c.a(g());
            }
        }
    }

    @Override
    public void show() {
        Activity activity = this.i_3.get();
        if (activity == null) {
            Log.e("gdt_ad_mob", "Show Interstitial AD Error for no Activity specified by the show method and init Activity specified by constructor is released by GC");
            Log.e("gdt_ad_mob", "构造插屏广告时的Activity已经被系统回收，如果需要跨Activity展示插屏广告请在show方法中指定Activity参数");
            return;
        }
        show(activity);
    }

    @Override
    public void show(Activity activity) {
        // requestPort is true here and false for showAsPopupWindown.
        a(true, activity);
    }

    @Override
    public void showAsPopupWindown() {
        Activity activity = this.i_3.get();
        if (activity == null) {
            Log.e("gdt_ad_mob", "Show Interstitial AD Error for no Activity specified by the showAsPopupWindown method and init Activity specified by constructor is released by GC");
            Log.e("gdt_ad_mob", "构造插屏广告时的Activity已经被系统回收，如果需要跨Activity展示插屏广告请在showAsPopupWindown方法中指定Activity参数");
            return;
        }
        showAsPopupWindown(activity);
    }

    @Override
    public void showAsPopupWindown(Activity activity) {
        a(false, activity);
    }

    private void a(boolean requestPort, Activity activity) {
        // Skipped while any instance shows or when l.a flags doShow for the current state.
        if (!a && !l.a(this.h_3, "doShow")) {
            if (activity == null) {
                Log.e("gdt_ad_mob", "Activity param for doshow Method should not be null");
                return;
            }
            try {
                this.l_3.a(activity);
                int reqOri = activity.getRequestedOrientation();
                // 8 and 0 are the reverse and normal landscape orientations
                if (this.j_3 && (8 == reqOri || 0 == reqOri)) {
                    // The landscape full-screen show is dropped, and j also releases the
                    // container, so a new loadAd is needed.
                    j();
                    Log.e("gdt_ad_mob", "Can not show fullScreen AD while LANDSCAPE");
                } else {
                    // The expandAd message is sent after the window opens, and a is set only once
                    // all three steps finish without throwing.
                    this.d = new d_2(activity, this.c.a(), this.k, requestPort, this.g);
                    this.d.a();
                    this.c.b().a(new com.qq.e.comm.plugin.ab.b.b_2("expandAd", null));
                    a = true;
                }
            } catch (Throwable t) {
                // Any Throwable above clears the flag so later shows are not blocked.
                a = false;
                Log.e("gdt_mob_log", "UNKNOWN Exception", t);
            }
            // a can only be true here if this call set it, since entry required it false; listener
            // exceptions are swallowed.
            if (a) {
                try {
                    if (this.b_4 != null) {
                        this.b_4.onADEvent(new ADEvent(4));
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    public a_2(Activity activity, String appId, String posId) {
        this.i_3 = new WeakReference<>(activity);
        this.f = posId;
        this.e = com.qq.e.comm.plugin.util.a_2.a(appId, posId, o.b());
        // The container is built eagerly so loadAd can use it directly.
        a(activity);
    }

    private void a(Context context) {
        this.c = new com.qq.e.comm.plugin.ab.f_2(context, this).a(this).a(true).a();
        this.c.a(f());
    }

    private void d() {
        e();
    }

    private void e() {
        if (this.d != null) {
            this.d.b();
        }
    }

    private String g() {
        // Parameters follow '#' after the fixed page address, e.g. for placement 123 the string
        // continues '#posId=123&conn='; random is the current epoch milliseconds, so each load
        // gets a different string.
        StringBuilder builder = new StringBuilder("https://qzonestyle.gtimg.cn/qzone/biz/gdt/mob/sdk/v2/android01/interstitial.html");
        builder.append("#posId=");
        builder.append(this.f);
        builder.append("&conn=");
        builder.append(GDTADManager.getInstance().getDeviceStatus().getNetworkType().getConnValue());
        builder.append("&apil=");
        builder.append(GDTADManager.getInstance().getDeviceStatus().getVersion());
        builder.append("&random=");
        builder.append(new Date().getTime());
        builder.append("&supportCloseBtnExp=");
        builder.append(true);
        builder.append("&pluginVersion=");
        builder.append(GDTADManager.getInstance().getPM().getPluginVersion());
        builder.append("&supportUnionAPP=1");
        builder.append("&supportAdxDyc=1");
        builder.append("&showLogo=");
        // Per-placement integer setting, 1 when unset.
        builder.append(GDTADManager.getInstance().getSM().getIntegerForPlacement("show_logo", this.f, 1));
        new StringBuilder("InterstitialURL=").append(builder);
        return builder.toString();
    }

    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy) {
        // Stored per placement under download_confirm.
        GDTADManager.getInstance().getSM().setDEVCodeSetting("download_confirm", Integer.valueOf(downAPPConfirmPolicy.value()), this.f);
    }

    @Override
    public void closePopupWindow() {
        // Closes the window only, without the event 7 or state change that i performs.
        e();
    }

    @Override
    public void destory() {
        // Needs a live container and l.b allowing destory; after a failed load has already nulled
        // c, h_3 stays unchanged.
        if (this.c != null && l.b(this.h_3, "destory")) {
            this.c.c();
            this.c = null;
            this.h_3 = e_2.DESTORY;
        }
    }

    /**
     * Nulling c makes repeated calls do nothing after the first.
     */
    private void h() {
        if (this.c != null) {
            this.c.c();
            this.c = null;
        }
    }

    private void i() {
        if (this.b_4 != null) {
            this.b_4.onADEvent(new ADEvent(7));
        }
        j();
        this.h_3 = e_2.CLOSE;
    }

    /**
     * Clears the static flag so any instance may show again, resets l_3 and releases the
     * container.
     */
    private void j() {
        a = false;
        this.l_3.a();
        h();
    }
}
