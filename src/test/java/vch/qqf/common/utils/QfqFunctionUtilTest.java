package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Repeated taps inside the window run an action once. */
@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void sameKeyInsideWindowRunsOnce() {
        AtomicInteger runs = new AtomicInteger();
        QfqFunctionUtil.throttle("test_key", runs::incrementAndGet, 2000L);
        QfqFunctionUtil.throttle("test_key", runs::incrementAndGet, 2000L);
        QfqFunctionUtil.throttle("test_other", runs::incrementAndGet, 2000L);
        assertEquals(2, runs.get());

        ShadowSystemClock.advanceBy(Duration.ofMillis(2001));
        QfqFunctionUtil.throttle("test_key", runs::incrementAndGet, 2000L);
        assertEquals(3, runs.get());
    }

    @Test
    public void doubleTapOnAViewRunsOnce() {
        AtomicInteger runs = new AtomicInteger();
        View button = new View(ApplicationProvider.getApplicationContext());
        QfqFunctionUtil.setClickEvent(button, runs::incrementAndGet);
        button.performClick();
        button.performClick();
        assertEquals(1, runs.get());
    }
}
