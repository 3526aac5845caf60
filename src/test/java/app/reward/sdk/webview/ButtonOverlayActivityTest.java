package app.reward.sdk.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.qfq.web.JsBridge;
import app.sdk.core.splash.PrivacyActivity;
import app.util4.WebPageLauncher;

/** The privacy page with its "withdraw consent" button, opened from the settings' privacy link. */
@RunWith(RobolectricTestRunner.class)
public class ButtonOverlayActivityTest {

    @Test
    public void withdrawConsentOpensTheDisagreeScreenAndCancelClosesThePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.openPrivacyInApp(host);
        Intent intent = shadowOf(host).getNextStartedActivity();

        ButtonOverlayActivity page = Robolectric.buildActivity(ButtonOverlayActivity.class, intent).setup().get();
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().contains("page/help/privacy_protocol"));
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ") instanceof JsBridge);

        LinearLayout parent = (LinearLayout) page.getSwipeRefresh().getParent();
        TextView button = (TextView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("删除同意政策", button.getText().toString());
        button.performClick();

        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(70, started.requestCode);

        shadowOf(page).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
    }
}
