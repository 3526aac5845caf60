package com.client.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge6.WebViewJsBridge;
import app.client.home.debug.DebugInfoActivity;
import app.client.home.settings.PermissionActivity;
import backend.BackendServer;
import cn.talrolor.promotion.application.MyApplication;
import com.client.main.R;
import com.client.main.ui.web.base.JsWebActivity;
import testsupport.SignedIn;

/** The web page's settings tab (QFQ_SETTING) opens the user settings screen; each row and the logo lead on. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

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
    public void settingsTabOpensTheScreenWhoseRowsAndLogoLeadOn() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(app, app.getMainClass()).putExtra("ext_webView_from_url", "https://web.app.example/page/home");
        JsWebActivity page = (JsWebActivity) Robolectric.buildActivity(app.getMainClass(), main).setup().get();
        ((WebViewJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ")).switchTab("QFQ_SETTING");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), opened.getComponent().getClassName());
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, opened).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        // 版本行：第一次点检查更新，连点 7 次进调试网页
        for (int i = 0; i < 7; i++) {
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        SignedIn.idleUntil(() -> backend.lastCall("/v1/appupdate") != null);
        assertNotNull(backend.lastCall("/v1/appupdate"));
        assertTrue(nextUrl(screen).contains("page/help/debug?"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String[] pages = {"page/help/privacy_protocol", "page/help/protocol", "page/help/feedbacklist"};
        for (int i = 0; i < pages.length; i++) {
            rows.findViewHolderForAdapterPosition(i + 2).itemView.performClick();
            assertTrue(nextUrl(screen).contains(pages[i]));
        }

        View logo = screen.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String nextUrl(UserSettingActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity().getStringExtra("ext_webView_from_url");
    }
}
