package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zennolia.bzdd.test4;
import com.zennolia.bzdd.test5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @Test
    public void nativeAdFillsItsSlotOnceItsVideoIsCached() {
        test4 screen = Robolectric.setupActivity(test4.class);
        // Idling runs the load and the video-cached callback posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.adContainer.getChildCount());
        assertSame(screen.adView, screen.adContainer.getChildAt(0));
        assertEquals("Ad", ((TextView) screen.adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerTimerLoadsTheBanner() throws InterruptedException {
        test5 screen = Robolectric.setupActivity(test5.class);
        // The load runs on the timer thread 200 ms after create; the 500 ms sleep covers it, then
        // idling runs what it posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad 1", ((TextView) screen.banner.getChildAt(0)).getText().toString());
    }
}
