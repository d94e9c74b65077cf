package app.tasks.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennolia.bzdd.chengyushibaitishipage;
import com.zennolia.bzdd.zajindantishipage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void finishesTheOpenPageNamedOnly() {
        zajindantishipage tip = Robolectric.buildActivity(zajindantishipage.class).create().get();
        // Each page starts a timer on create; it is cancelled so its tasks cannot run during the
        // test.
        tip.timer.cancel();
        chengyushibaitishipage other = Robolectric.buildActivity(chengyushibaitishipage.class).create().get();
        other.timer.cancel();

        // Only pages of exactly this class name are finished.
        ActivityStack.getInstance().finishActivity(zajindantishipage.class.getName());

        assertTrue(tip.isFinishing());
        assertFalse(other.isFinishing());
    }
}
