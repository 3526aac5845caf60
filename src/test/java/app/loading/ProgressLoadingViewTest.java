package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.sdk.core.view.widget.progress.LoadingProgressView;

/** The loading overlay: shown over the page, success/failure on its progress view, removed on dismiss. */
@RunWith(RobolectricTestRunner.class)
public class ProgressLoadingViewTest {

    private FrameLayout page() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        activity.setContentView(container);
        return container;
    }

    @Test
    public void showSuccessThenDismiss() {
        FrameLayout container = page();
        ProgressLoadingView loading = new ProgressLoadingView();
        loading.attach(container);
        loading.show(BaseLoadingView.STATE_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(container, loading.view.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LoadingProgressView progress = loading.view.findViewById(cn.talrolor.promotion.R.id.progress);
        assertEquals(LoadingProgressView.Status.LoadSuccess, progress.getStatus());

        loading.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loading.view.getParent());
    }

    @Test
    public void dismissBeforeTheStateChangeCancelsIt() {
        FrameLayout container = page();
        ProgressLoadingView loading = new ProgressLoadingView();
        loading.attach(container);
        loading.show(BaseLoadingView.STATE_FAILED);
        loading.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LoadingProgressView progress = loading.view.findViewById(cn.talrolor.promotion.R.id.progress);
        assertEquals(LoadingProgressView.Status.Loading, progress.getStatus());
        assertNull(loading.view.getParent());
    }
}
