package com.zennolia.bzdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CyScratchTest {
    AppHost host = new AppHost();
    Activity settle(long ms) {
        host.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return host.settle(800);
    }
    @Test
    public void run() throws Exception {
        BackendStandIn.startAndPointApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lwzb.fhsj");
        host.start(MainActivity.class, launch);
        Activity shown = host.settle(3000);
        show(shown, "/tmp/cy-1.png");
        if (shown instanceof MainActivity) { ((MainActivity) shown).drawLayout.performClick(); shown = host.settle(4000); }
        show(shown, "/tmp/cy-2.png");
        root r = (root) shown;
        r.taskTab.performClick(); host.settle(1000);
        r.findViewById(com.lwzb.fhsj.R.id.chengyu_info_yulefragment).performClick();
        shown = settle(1200);
        show(shown, "/tmp/cy-3.png");
        chengyu q = (chengyu) shown;
        String a = q.chengyuData.getAnswer();
        TextView[] tiles = {q.positionText1, q.positionText2, q.positionText3, q.positionText4, q.positionText5, q.positionText6, q.positionText7, q.positionText8, q.positionText9, q.positionText10};
        for (char c : a.toCharArray()) for (TextView t : tiles) if (t.isClickable() && t.getText().toString().equals(""+c)) { t.performClick(); break; }
        shown = settle(1200);
        show(shown, "/tmp/cy-4.png");
        ((chengyuzhengque) shown).closeButton.performClick();
        shown = settle(1200);
        show(shown, "/tmp/cy-5.png");
        for (char c : "山水日月".toCharArray()) for (TextView t : tiles) if (t.isClickable() && t.getText().toString().equals(""+c)) { t.performClick(); break; }
        shown = settle(1200);
        show(shown, "/tmp/cy-6.png");
        ((chengyushibai) shown).closeButton.performClick();
        shown = settle(1200);
        q.backLayout.performClick();
        shown = settle(1200);
        System.out.println("back on " + shown);
        ((root) shown).findViewById(com.lwzb.fhsj.R.id.chengyujielong_info_yulefragment).performClick();
        shown = settle(1200);
        show(shown, "/tmp/cy-7.png");
        chengyujielong j = (chengyujielong) shown;
        for (TextView t : new TextView[]{j.weizhi1, j.weizhi2, j.weizhi3, j.weizhi4, j.weizhi5, j.weizhi6, j.weizhi7, j.weizhi8})
            if (t.getText().toString().equals(j.t5text.lineNine)) { t.performClick(); break; }
        shown = settle(1200);
        show(shown, "/tmp/cy-8.png");
        ((jielongzhengque) shown).closeImage.performClick();
        shown = settle(1200);
        show(shown, "/tmp/cy-9.png");
        j.weizhi1.performClick(); if (!(host.top() instanceof chengyujielongshibai)) { settle(1000); j.weizhi2.performClick(); }
        shown = settle(1200);
        show(shown, "/tmp/cy-10.png");
    }
    static void show(Activity activity, String png) throws Exception {
        View window = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(window, texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + ": " + texts);
    }
    static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
