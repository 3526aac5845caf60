package floatwindow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import com.app.sdk.widget.floating.FloatWindowView;
import testsupport.SignedIn;

/** With the switch on, a signed-in app shows the feedback bubble on the screen in front; a tap opens feedback. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(backend);
    }

    @Test
    public void bubbleSitsOnTheResumedScreenAndOpensFeedback() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // what the home BaseApplication does when its switch is on
        FloatWindow.getInstance().registerLifecycle(app);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        ViewGroup content = page.findViewById(android.R.id.content);
        View bubble = content.getChildAt(content.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(bubble instanceof FloatWindowView);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }
}
