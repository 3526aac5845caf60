package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.startup.InitializationProvider;

import com.sdk.newcomer.activity.NewcomerRewardActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sdk.core.splash.DefaultSplashActivity;
import backend.BackendServer;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import testsupport.SignedIn;
import testsupport.Windows;

/**
 * After the splash, the start-up task queue opens the newcomer reward, then the withdraw
 * guide; a push payload then switches the tab. In a class of its own: a home shell run this long
 * leaves requests that fail the SDK start of a later test in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartupTest {

    @Test
    public void afterTheSplashTheQueueOpensTheNewcomerRewardThenTheWithdrawGuideAndAPushSwitchesTheTab() throws Exception {
        // a newcomer in an open app (turn 1) with two home tabs
        BackendServer backend = SignedIn.start(server -> server.appConfig("YOUR_APP_ID/ads").put("turn", 1).put("template", SignedIn.homeTabs(
                new JSONObject().put("name", "native_egret").put("title", "猜成语"),
                new JSONObject().put("name", "native_setting_v1").put("title", "设置"))));
        // the launcher's task runs
        Windows.taskRunning();
        MainEgretGameActivity home = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());
        Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class, SignedIn.started(DefaultSplashActivity.class)).setup().get());

        // the queue's first task (check-in setting) opens the newcomer reward; once it reports,
        // the next task (no-play withdraw setting) opens the withdraw guide
        List<String> started = new ArrayList<>();
        SignedIn.runUntil(() -> {
            // the latest comes first: each look's screens go in the order they were started
            int at = started.size();
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                started.add(at, next.getComponent().getClassName());
            }
            return started.contains(QuestionGuideActivity.class.getName());
        });
        assertEquals(Arrays.asList(NewcomerRewardActivity.class.getName(), QuestionGuideActivity.class.getName()), started);

        // a build with the GeTui push SDK declares its app id and its start-up initializer
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        packages.getInternalMutablePackageInfo(home.getPackageName()).applicationInfo.metaData.putString("GETUI_APPID", "push-app");
        for (ProviderInfo provider : packages.getInternalMutablePackageInfo(home.getPackageName()).providers) {
            if (provider.name.equals(InitializationProvider.class.getName())) {
                provider.metaData = new Bundle();
                provider.metaData.putString("qlib.core.getui.sdk.GeTuiInitializer", "androidx.startup");
            }
        }
        assertEquals(0, home.tabPager.getCurPageIndex());
        String payload = Base64.encodeToString("{\"actionType\":\"switchTab\",\"actionValue\":\"native_setting_v1\"}".getBytes(), Base64.DEFAULT);

        home.onNewIntent(new Intent(home, MainEgretGameActivity.class).putExtra("payload", payload));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, home.tabPager.getCurPageIndex());
        SignedIn.stop(backend);
    }
}
