package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

import app.sdk.core.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.Windows;

/**
 * A first run that refuses the privacy notice twice exits the app: its process ends, so
 * the home shell's registrations do not outlive it. In a class of its own: a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRefusedTest {

    @Test
    public void refusingTheNoticeTwiceEndsTheProcess() {
        // the launcher's task runs
        Windows.taskRunning();
        MainEgretGameActivity home = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());
        DefaultSplashActivity splash = Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get());
        ShadowActivity.IntentForResult notice = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), notice.intent.getComponent().getClassName());
        PrivacyActivity privacy = Windows.shown(Robolectric.buildActivity(PrivacyActivity.class, notice.intent).setup().get());

        privacy.findViewById(R.id.tv_negative).performClick();
        privacy.findViewById(R.id.tv_exit_app).performClick();
        shadowOf(splash).receiveResult(notice.intent, shadowOf(privacy).getResultCode(), null);

        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
