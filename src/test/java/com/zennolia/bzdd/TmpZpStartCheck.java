package com.zennolia.bzdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.tasks.HomeFragment;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TmpZpStartCheck {
    @Test
    public void run() {
        AppHost host = new AppHost();
        BackendStandIn.startAndPointApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lwzb.fhsj");
        host.start(MainActivity.class, launch);
        Activity shown = host.settle(1500);
        if (shown instanceof MainActivity) ((MainActivity) shown).drawLayout.performClick();
        for (int i = 0; i < 100 && !(MainActivity.user.signInState != null && host.top() instanceof root); i++) host.settle(100);
        System.out.println("ZP top=" + host.top() + " spins=" + MainActivity.user.spinCount + " adSwitch=" + MainActivity.config.adSwitch + " verify=" + MainActivity.config.verifyChance + " adRate=" + MainActivity.config.adRate);
        final Thread mainT = Thread.currentThread();
        Thread dog = new Thread(() -> { try { while (true) { Thread.sleep(15000); System.out.println("ZP DUMP"); for (StackTraceElement e : mainT.getStackTrace()) System.out.println("ZP   " + e); } } catch (InterruptedException e) { } });
        dog.setDaemon(true); dog.start();
        HomeFragment h = HomeFragment.instance;
        HomeFragment.instance.wheelLayout.performClick();
        System.out.println("ZP clicked");
        for (int i = 0; i < 30 && !(host.top() instanceof zhuanpan); i++) { host.settle(100); System.out.println("ZP top " + host.top()); }
        zhuanpan page = (zhuanpan) host.top();
        System.out.println("ZP wheel: " + page.remainingText.getText() + " info ad " + page.infoAdRoot.getVisibility());
        for (int n = 0; n < 3; n++) {
            page.drawButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            for (int i = 0; i < 60 && host.top() == page; i++) host.settle(100);
            Activity top = host.top();
            System.out.println("ZP after spin: top=" + top + " " + (top instanceof zhuanpanjiangli ? ((zhuanpanjiangli) top).infoText.getText() : "") + " | " + page.remainingText.getText() + " coins=" + MainActivity.user.coins + " progress=" + page.progressBar.getCurrentCount());
            if (top instanceof zhuanpanjiangli) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                host.settle(200);
                System.out.println("ZP close=" + ((zhuanpanjiangli) top).closeButton.getVisibility() + " trial=" + ((zhuanpanjiangli) top).trialButton.getVisibility() + " jixu=" + ((zhuanpanjiangli) top).continueButton.getVisibility());
                ((zhuanpanjiangli) top).closeButton.performClick();
                System.out.println("ZP back to " + host.settle(300));
            } else if (top instanceof zhuanpanzhenrenshenhe) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                host.settle(200);
                zhuanpanzhenrenshenhe z = (zhuanpanzhenrenshenhe) top;
                for (android.widget.ImageView b : new android.widget.ImageView[]{z.closeButton1, z.closeButton2, z.closeButton3, z.closeButton4, z.closeButton5}) if (b.getVisibility() == 0) b.performClick();
                System.out.println("ZP check closed, back to " + host.settle(300) + " clickable=" + page.drawButton.isClickable());
            }
        }
    }
}
