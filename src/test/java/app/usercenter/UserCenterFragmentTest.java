package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.module.FeedModule;
import backend.BackendServer;
import com.app.main.R;
import testsupport.SignedIn;

/** The Mine tab shows the user's coins from the server, and refreshes them when shown again. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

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
    public void mineTabShowsTheUsersCoinsAndRefreshesOnResume() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FeedModule().createFragment()).commitNow();
        SignedIn.idleUntil(() -> backend.lastCall("/v1/blank") != null);

        backend.lastCall("/v1/blank").user.coins = 1234;
        controller.pause().resume();
        TextView coins = activity.findViewById(R.id.totalBeanTv);
        SignedIn.idleUntil(() -> "1234".contentEquals(coins.getText()));

        assertEquals("1234", coins.getText().toString());
    }
}
