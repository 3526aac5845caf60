package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The tip overlay as the JS bridge shows it: over the page with its text, gone after 6 s or when hidden. */
@RunWith(RobolectricTestRunner.class)
public class TipLoadingViewTest {

    @Test
    public void tipShowsOverThePageAndHidesItselfAfterSixSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new View(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);

        TipLoadingView.getInstance().showWithText(activity, "加载中");
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = TipLoadingView.getInstance().view;
        assertSame(content, overlay.getParent());
        assertEquals("加载中", ((TextView) overlay.findViewById(cn.talrolor.promotion.R.id.tip)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(overlay.getParent());

        // shown again, the bridge's hide removes it at once
        TipLoadingView.getInstance().showWithText(activity, "加载中");
        shadowOf(Looper.getMainLooper()).idle();
        TipLoadingView.getInstance().showInActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlay.getParent());
    }
}
