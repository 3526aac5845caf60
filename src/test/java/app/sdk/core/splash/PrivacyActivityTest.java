package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.sdk.core.R;

/** The first-run privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private PrivacyActivity openFrom(Activity caller) {
        // a first run: no consent stored (the stored flag outlives a test in this process)
        PrivacyActivity.resetPrivacyShown(caller);
        assertFalse(PrivacyActivity.ensurePrivacyAgreed(caller));
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE, started.requestCode);
        return Robolectric.buildActivity(PrivacyActivity.class, started.intent).setup().get();
    }

    @Test
    public void agreeStoresTheConsentAndReturnsOk() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity privacy = openFrom(caller);

        privacy.findViewById(R.id.tv_positive).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(privacy.isFinishing());
        assertTrue(PrivacyActivity.hasShownPrivacy(caller));
        assertTrue(PrivacyActivity.ensurePrivacyAgreed(caller));
    }

    @Test
    public void rejectShowsTheSecondNoticeAndExitCancelsWithoutConsent() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity privacy = openFrom(caller);

        privacy.findViewById(R.id.tv_negative).performClick();
        assertFalse(privacy.isFinishing());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());

        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(caller));
    }
}
