package app.tasks.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.tasks.UpdateBroadcastTask;
import com.zennolia.bzdd.chengyushibaitishipage;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindantishipage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void finishesTheOpenPageNamedOnly() {
        zajindantishipage tip = Robolectric.buildActivity(zajindantishipage.class).create().get();
        tip.timer.cancel();
        chengyushibaitishipage other = Robolectric.buildActivity(chengyushibaitishipage.class).create().get();
        other.timer.cancel();

        ActivityStack.getInstance().finishActivity(zajindantishipage.class.getName());

        assertTrue(tip.isFinishing());
        assertFalse(other.isFinishing());
    }

    @Test
    public void pageHearsItsUpdate() {
        zajindantishipage page = Robolectric.buildActivity(zajindantishipage.class).create().get();
        page.timer.cancel();
        final List<String> heard = new ArrayList<>();
        page.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter(zajindan.class.getName() + "update"), Context.RECEIVER_NOT_EXPORTED);

        new UpdateBroadcastTask(null).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertFalse(page.isFinishing());
    }
}
