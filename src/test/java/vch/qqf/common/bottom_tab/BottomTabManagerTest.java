package vch.qqf.common.bottom_tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A tab switch asked for before the home screen observes is delivered to it once. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabManagerTest {
    private final List<String> seen = new ArrayList<>();

    @After
    public void tearDown() {
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void pendingValueReachesTheNextObserverOnce() {
        BottomTabManager.getInstance().putValue("QFQ_MINE");
        shadowOf(Looper.getMainLooper()).idle();

        BottomTabManager.getInstance().observer(seen::add);
        BottomTabManager.getInstance().observer(seen::add);
        BottomTabManager.getInstance().putValue("QFQ_WEB");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("QFQ_MINE", "QFQ_WEB"), seen);
    }
}
