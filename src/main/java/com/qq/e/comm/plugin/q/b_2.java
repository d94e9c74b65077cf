/*
 * Plays a full-screen video ad inside a host Activity: ad parameters are read from the launch
 * Intent extras, then a root layout gets a video view, an action button and a countdown label, and
 * playback starts. A runnable reposted every 500 ms refreshes the countdown and stores the player
 * position in j; d stops it for good. The button passes the click to d_2.a with ad data, download
 * config and record built from the extras. When the Activity stops, the position is captured, a
 * conversion request with the click id and that position is sent, and the Activity finishes.
 */
package com.qq.e.comm.plugin.q;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.plugin.a.f_2;
import com.qq.e.comm.plugin.download.n;
import com.qq.e.comm.plugin.t.a.e_2;
import com.qq.e.comm.plugin.util.aj;
import com.qq.e.comm.plugin.w.a.d_2;
import com.qq.e.comm.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 implements ACTD {
    public Activity f;
    /**
     * Set from util.d_2.a on the ad JSON; chooses the button label and the first argument of the
     * download config.
     */
    public boolean m = false;
    /**
     * Computed only when m is set; picks the first of the two app labels.
     */
    public boolean n_3 = false;
    /**
     * Set by the error listener so completion does not overwrite the error marker in j.
     */
    public boolean o = false;
    public String d;
    public VideoView g;
    public Button h;
    public TextView i;
    public String e;
    public d_2.a_2 a;
    public d_2.b_2 b_4;
    public d_2.e_2 c;
    /**
     * Position in milliseconds sent in the report; 99999 until first updated, then set by the
     * runnable, c, completion (full duration) or an error (88888).
     */
    public long j = 99999L;
    /**
     * Previous snapshot, compared with the next one to spot stalls.
     */
    public long k = 0L;
    /**
     * Whole-second duration set in onPrepared.
     */
    public long l;
    public final Handler p = new Handler();
    public Runnable q = new Runnable() {
        @Override
        public void run() {
            b_2.this.j = b_2.this.g.getCurrentPosition();
            long currentTimeSnapshot = b_2.this.j;
            // an unchanged position while playing means the video is still buffering
            if (b_2.this.k != currentTimeSnapshot || !b_2.this.g.isPlaying()) {
                // With l = 30 and position 12400 ms, 30 - 12.4 = 17.6 rounds to 18; the span 3..5
                // covers the two characters after the three-character prefix.
                double durationSeconds = b_2.this.l;
                double positionMs = currentTimeSnapshot;
                String originText = String.format("剩余 %s 秒", "" + Math.round(durationSeconds - (positionMs / 1000.0d)));
                SpannableString highlightText = new SpannableString(originText);
                highlightText.setSpan(new ForegroundColorSpan(-65536), 3, 5, 33);
                b_2.this.i.setText(highlightText);
            } else {
                b_2.this.i.setText("玩命加载中...");
            }
            b_2.this.k = currentTimeSnapshot;
            // Reposts itself until d removes it.
            b_2.this.p.postDelayed(b_2.this.q, 500L);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
        // Stops the countdown, then finishing leads to onStop, which sends the report.
        d();
        this.f.finish();
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        // A fixed theme resource id applied before content is created.
        this.f.setTheme(16973831);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        this.f.getWindow().addFlags(128);
        // Passes every touch and its attach event to the shared a_2 tracker before normal
        // handling.
        FrameLayout rootCt = new FrameLayout(this.f) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                com.qq.e.comm.plugin.a.a_2.a().a(this, ev);
                return super.dispatchTouchEvent(ev);
            }

            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                com.qq.e.comm.plugin.a.a_2.a().a(this);
            }
        };
        this.f.setContentView(rootCt);
        // Parameters are read first because the button label depends on m and n_3; the video view
        // is added first so the button and label are drawn above it; playback starts only once all
        // views exist.
        a();
        a(rootCt);
        c(rootCt);
        b(rootCt);
        b();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
        // The countdown stops first so it cannot overwrite j; c then records the live position
        // before the report is sent and the Activity closes.
        d();
        c();
        e();
        this.f.finish();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Only stops the countdown; the report is sent from onStop.
        d();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public b_2(Activity activity) {
        this.f = activity;
    }

    private void a() {
        Bundle extras = this.f.getIntent().getExtras();
        // With no extras nothing is read and every field keeps its default.
        if (extras != null) {
            this.d = extras.getString("videourl");
            this.e = extras.getString("clickid");
            try {
                // Any parse failure finishes the Activity; d and e, assigned before the try, keep
                // their values, and later fields stay null.
                JSONObject adJsonObj = new JSONObject(extras.getString("adInfo"));
                String clickUrl = extras.getString("clickURL");
                this.a = new d_2.a_2(adJsonObj, clickUrl);
                this.m = a(this.a);
                this.n_3 = this.m ? b(this.a) : false;
                // First argument is 1 for app ads and 0 otherwise, then the browser type from
                // extras and three confirmation flags.
                this.b_4 = new d_2.b_2(this.m ? 1 : 0, d_2.c_2.a(extras.getString("browerType"))).a(extras.getBoolean("confirm"), extras.getBoolean("confirmWifi"), extras.getBoolean("confirmNoWifi"));
                this.c = new d_2.e_2(extras.getString("adThradID"), f_2.a(extras.getInt("adType")), extras.getString("posID"));
            } catch (JSONException ex) {
                this.f.finish();
                Log.e("gdt_ad_mob", "InterstitialVideoADActivityDelegate getADParam JSONException: " + ex.toString());
            } catch (Exception e2) {
                this.f.finish();
                Log.e("gdt_ad_mob", "InterstitialVideoADActivityDelegate getADParam Error: " + e2.toString());
            }
        }
    }

    private void a(View clickView, d_2.a_2 adData, d_2.b_2 downloadConfig, d_2.e_2 adRecord) {
        // A null view is ignored.
        if (clickView != null) {
            d_2.a(clickView, adData, adRecord, downloadConfig);
        }
    }

    private void a(FrameLayout rootCt) {
        if (this.g == null) {
            this.g = new VideoView(this.f);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = 17;
            rootCt.addView(this.g, params);
            this.g.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    double duration = b_2.this.g.getDuration();
                    // Milliseconds rounded to whole seconds, e.g. 29600 becomes 30; the countdown
                    // starts only now, so the label shows its loading text until then.
                    b_2.this.l = Math.round(duration / 1000.0d);
                    b_2.this.p.post(b_2.this.q);
                }
            });
            this.g.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After an error o keeps the 88888 marker; otherwise the countdown stops and j
                    // becomes the full duration. Either way finishing leads to onStop and the
                    // report.
                    if (!b_2.this.o) {
                        b_2.this.d();
                        b_2.this.j = b_2.this.g.getDuration();
                    }
                    b_2.this.f.finish();
                }
            });
            this.g.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    b_2.this.o = true;
                    // the countdown stops, so it cannot overwrite the marker below
                    b_2.this.d();
                    // marker position reported when playback failed
                    b_2.this.j = 88888L;
                    // Returning false makes the player also call the completion listener, which
                    // then just finishes since o is set.
                    return false;
                }
            });
        }
    }

    private void c(FrameLayout rootCt) {
        if (this.h == null) {
            this.h = new Button(this.f);
            if (this.m) {
                // Each label is six characters long, so the bold span 0..6 covers all of it.
                String origin = this.n_3 ? "立即打开 →" : "免费下载 →";
                SpannableString ss = new SpannableString(origin);
                ss.setSpan(new StyleSpan(1), 0, 6, 33);
                this.h.setText(ss);
            } else {
                String tmp = "查看详情 →";
                SpannableString ss2 = new SpannableString(tmp);
                ss2.setSpan(new StyleSpan(1), 0, 6, 33);
                this.h.setText(ss2);
            }
            this.h.setTextColor(-1);
            this.h.setTextSize(2, 16.0f);
            this.h.setBackgroundColor(Color.parseColor("#ff7e0c"));
            this.h.setClickable(true);
            this.h.setEnabled(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 85;
            params.rightMargin = a(16);
            params.bottomMargin = a(16);
            this.h.setPadding(a(10), a(3), a(10), a(3));
            rootCt.addView(this.h, params);
            this.h.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops the countdown, but playback goes on.
                    b_2.this.d();
                    b_2.this.a(v, b_2.this.a, b_2.this.b_4, b_2.this.c);
                }
            });
        }
    }

    private void b(FrameLayout rootCt) {
        if (this.i == null) {
            this.i = new TextView(this.f);
            this.i.setText("玩命加载中...");
            this.i.setTextSize(2, 16.0f);
            this.i.setTextColor(-1);
            this.i.setBackgroundColor(Color.parseColor("#60000000"));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 53;
            params.rightMargin = a(16);
            params.topMargin = a(16);
            this.i.setPadding(a(12), a(4), a(12), a(4));
            rootCt.addView(this.i, params);
        }
    }

    private int a(int dp) {
        // Converts dp to pixels with the display metrics, e.g. 16 at density 2.0 gives 32.
        return (int) TypedValue.applyDimension(1, dp, this.f.getResources().getDisplayMetrics());
    }

    private void b() {
        if (this.g != null) {
            // Playback is requested before preparation ends; onPrepared then starts the countdown.
            this.g.setVideoURI(Uri.parse(this.d));
            this.g.start();
            Log.i("gdt_ad_mob", "ON VideoAD Start");
        }
    }

    private void c() {
        // The position is taken only while playing; otherwise j keeps its last value.
        if (this.g != null && this.g.isPlaying()) {
            this.j = this.g.getCurrentPosition();
            this.g.pause();
        }
    }

    private boolean b(d_2.a_2 adData) {
        if (adData != null) {
            // True only when the ad JSON yields a non-empty package name and the d_2.a check on
            // n.a.a of that name passes.
            String packageName = com.qq.e.comm.plugin.util.d_2.f(adData.a);
            if (!StringUtil.isEmpty(packageName) && com.qq.e.comm.plugin.b.d.d_2.a(n.a.a(packageName))) {
                return true;
            }
        }
        return false;
    }

    private void d() {
        // Nulling q makes later calls do nothing, and the countdown cannot be restarted
        // afterwards.
        if (this.p != null && this.q != null) {
            this.p.removeCallbacks(this.q);
            this.q = null;
        }
    }

    private void e() {
        e_2 doConversionReq = new com.qq.e.comm.plugin.t.a.c_2("http://t.gdt.qq.com/conv/src/6/conv", e_2.a_2.GET, null);
        doConversionReq.b("click_id", this.e);
        // Seconds, e.g. 1234567890 ms gives 1234567.
        doConversionReq.b("conv_time", "" + (System.currentTimeMillis() / 1000));
        doConversionReq.b("conv_type", "84");
        // Ad parameters that failed to parse leave a null, and the report then goes without a product id.
        String targetId = this.a != null ? this.a.a.optString("targetid") : null;
        if (!StringUtil.isEmpty(targetId)) {
            doConversionReq.b("product_id", targetId);
        }
        JSONObject actionInfo = new JSONObject();
        try {
            // Carries whichever value j last held: 99999, 88888, the full duration or the last
            // captured position.
            actionInfo.put("video_current_time_ms", this.j);
            doConversionReq.b("action_info", actionInfo.toString());
        } catch (JSONException ex) {
            Log.e("gdt_ad_mob", "InterstitialVideoADActivityDelegate JSONException: " + ex.toString());
        }
        aj.a("gdt_tag_net", aj.a(doConversionReq));
        // Logged, then passed to c_2.a for sending.
        com.qq.e.comm.plugin.t.c_2.a.a(doConversionReq);
    }

    private boolean a(d_2.a_2 adData) {
        // adData must be non-null; it is only called right after a_2 is built from the extras.
        return com.qq.e.comm.plugin.util.d_2.a(adData.a);
    }
}
