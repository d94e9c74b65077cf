package com.qq.e.comm.plugin.q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.qq.e.ads.ADActivity;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAndLandingTest {

    @After
    public void restoreSetting() {
        // The setting is global in GDTADManager; it is set back to 1 after each test so the next
        // one sees the same value.
        GDTADManager.getInstance().getSM().setDEVCodeSetting("interDeprecated", 1, null);
    }

    @Test
    public void interstitialLoadsShowsClosesAndReportsItsEvents() {
        Activity host = Robolectric.setupActivity(Activity.class);
        a_2 ad = new a_2(host, "app", "pos");
        List<Integer> events = new ArrayList<>();
        ad.setAdListener(e -> events.add(e.getType()));

        ad.loadAd();
        // Before the setting changes, loadAd reports only event type 1.
        assertEquals(List.of(1), events);

        // At 0, load, show and close must report 2, 3, 4 and 7 in that order; idling runs the
        // posted steps.
        GDTADManager.getInstance().getSM().setDEVCodeSetting("interDeprecated", 0, null);
        events.clear();
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        ad.show();
        ad.closePopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2, 3, 4, 7), events);
    }

    @Test
    public void landingPageButtonOpensTheClickUrl() {
        // ADActivity hands its work to the class named in "gdt_activity_delegate_name".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class)
                .putExtra("gdt_activity_delegate_name", b_2.class.getName())
                .putExtra("videourl", "file:///ad.mp4")
                .putExtra("adInfo", "{}")
                .putExtra("clickURL", "https://ads.example/landing");
        ADActivity activity = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // The button is the second child of the content's first child.
        Button button = (Button) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        assertEquals("查看详情 →", button.getText().toString());

        button.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ads.example/landing", opened.getDataString());
    }

    @Test
    public void landingPageWithUnreadableAdInfoClosesWithoutACrash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class)
                .putExtra("gdt_activity_delegate_name", b_2.class.getName())
                .putExtra("videourl", "file:///ad.mp4")
                .putExtra("adInfo", "not json");
        ActivityController<ADActivity> controller = Robolectric.buildActivity(ADActivity.class, intent).setup();
        // Unreadable adInfo must survive setup and leave the activity finishing once it is
        // stopped.
        controller.pause().stop();
        assertTrue(controller.get().isFinishing());
    }
}
