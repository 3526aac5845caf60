package app.client.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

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
import cn.talrolor.promotion.PromotionService;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;
import testsupport.Windows;

/** Job 6: the side screens of the start: permission list, debug info, the promotion notification. */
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
    public void swipingThePromotionNotificationAwayStoresTheFlagAndStops() {
        Application app = ApplicationProvider.getApplicationContext();
        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class).create();

        service.withIntent(new Intent(app, PromotionService.class).setAction(PromotionService.STOP_FOREGROUND_ACTION)).startCommand(0, 1);

        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY, false));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
