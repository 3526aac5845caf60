package app.client.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.ads2.ConfigPrefs;
import app.client.home.debug.DebugInfoActivity;
import app.client.home.settings.PermissionActivity;
import app.reward.sdk.model.TextContent;
import app.sdk.core.splash.PrivacyActivity;
import cn.talrolor.promotion.PromotionService;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;
import testsupport.Windows;

/** The side screens of the start: permission list, debug info, the privacy notice from the app, the promotion notification. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void permissionRowOpensTheAppDetailsSettings() {
        PermissionActivity.setPermissions(Collections.singletonList(new TextContent("存储权限", "用于数据存储")));
        PermissionActivity screen = Windows.shown(Robolectric.buildActivity(PermissionActivity.class).setup().get());
        RecyclerView list = screen.findViewById(R.id.rv_list);

        list.getChildAt(0).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + screen.getPackageName(), opened.getDataString());
    }

    @Test
    public void sevenQuickTapsOnDebugInfoResetTheWeChatLogin() throws Exception {
        // reached from the signed-in app
        BackendServer backend = SignedIn.start();
        DebugInfoActivity screen = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        View toggle = screen.findViewById(R.id.toogle_wechat_tv);
        for (int i = 0; i < 6; i++) {
            toggle.performClick();
        }
        assertFalse("请重新打开APP".equals(ShadowToast.getTextOfLatestToast()));

        toggle.performClick();

        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
        assertTrue(ConfigPrefs.getBoolean(screen, "login_with_wx_once", false));
        SignedIn.stop(backend);
    }

    @Test
    public void theServersPrivacyRuleMakesTheCheckboxRequired() throws Exception {
        // signed in, with the server's config asking for a ticked agreement
        BackendServer backend = SignedIn.start(server -> {
            try {
                String appId = app.ads.AdSdkManager.getInstance().getAppId();
                server.appConfig((appId != null ? appId : "YOUR_APP_ID") + "/ads")
                        .put("template", new JSONObject().put("requirePrivacyAgreement", "1"));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        // the in-app privacy page's "删除同意政策" opens the second notice
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.startDisagreeScreen(page);
        PrivacyActivity notice = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        CheckBox box = notice.findViewById(R.id.cb_privacy2);
        assertEquals(View.VISIBLE, box.getVisibility());

        notice.findViewById(R.id.tv_ok).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(notice.isFinishing());

        box.setChecked(true);
        notice.findViewById(R.id.tv_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(notice).getResultCode());
        SignedIn.stop(backend);
    }

    @Test
    public void swipingThePromotionNotificationAwayStoresTheFlagAndStops() {
        Application app = ApplicationProvider.getApplicationContext();
        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class).create();

        service.withIntent(new Intent(app, PromotionService.class).setAction(PromotionService.STOP_FOREGROUND_ACTION)).startCommand(0, 1);

        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY, false));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
