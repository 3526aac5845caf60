package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sdk.core.R;
import app.sdk.core.login.LoginManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import app.ui3.PopupCallback;
import backend.BackendServer;
import net.rentarex.BasicNetwork;
import testsupport.SignedIn;
import testsupport.Windows;

/** The splash screen: consent, permissions, login against the backend, splash ad, close. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSplashActivityTest {
    private BackendServer backend;
    private final List<Integer> states = new ArrayList<>();

    private void listen() {
        SplashManager.getInstance().addListener(new PopupCallback() {
            @Override
            public void onResult(String code, String cause, String code2) {
            }

            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }
        });
    }

    @After
    public void stop() {
        if (backend != null) {
            SignedIn.stop(backend);
        }
    }

    @Test
    public void aReturningUserGoesStraightToTheSplashAd() throws Exception {
        // consent stored and signed in as the app's start does it
        backend = SignedIn.start();
        listen();
        DefaultSplashActivity splash = Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class).setup().get());
        SignedIn.runUntil(splash::isFinishing);

        // no consent notice, no permission request, no second login
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(1, backend.calls().stream().filter(call -> call.path.equals("/v1/binduser")).count());
        assertEquals(1, states.size());
    }

    @Test
    public void firstRunAsksConsentThenPermissionsWithTheirTipsThenSignsIn() throws Exception {
        backend = new BackendServer(null).start();
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, backend.address());
        listen();
        // a first run: no consent stored (the stored flag outlives a test in this process)
        PrivacyActivity.resetPrivacyShown(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        DefaultSplashActivity splash = Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class).setup().get());
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE, privacy.requestCode);
        assertTrue(BaseSplashActivity.isActive);

        PrivacyActivity notice = Robolectric.buildActivity(PrivacyActivity.class, privacy.intent).setup().get();
        notice.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacy.intent, shadowOf(notice).getResultCode(), null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked));
        PopupWindow tip = shadowOf(splash.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        String tips = ((TextView) tip.getContentView().findViewById(R.id.tv_tips)).getText().toString();
        assertTrue(tips.contains(SplashManager.getInstance().getConfig().getStoragePermissionTips()));
        assertTrue(tips.contains(SplashManager.getInstance().getConfig().getPhonePermissionTips()));
        assertFalse(LoginManager.getInstance().isSdkInitSuccess());

        // the user denies both: the app goes on without them
        splash.onRequestPermissionsResult(BaseSplashActivity.REQUEST_CODE_PERMISSION, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(tip.isShowing());
        SignedIn.idleUntil(splash::isFinishing);

        assertTrue(LoginManager.getInstance().isSdkInitSuccess());
        assertTrue(backend.lastCall("/v1/binduser") != null);
        // the splash ad was shown in the splash's container and ran its countdown out (state 1)
        assertEquals(1, states.size());
    }
}
