package cn.talrolor.promotion.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.core.login.LoginManager;
import app.sdk.core.splash.SplashManager;
import app.service.ServiceManager;
import cn.talrolor.promotion.R;
import com.client.main.ui.web.base.JsWebActivity;
import config.LoginInfo;

/** The process start through MyApplication and its two base classes. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void processStartConfiguresLoginSplashAndTheServices() {
        Application app = ApplicationProvider.getApplicationContext();
        assertSame(app, MyApplication.getInstance());

        LoginInfo config = LoginManager.getInstance().getConfig();
        assertEquals("YOUR_APP_ID", config.getAppId());
        assertEquals(app.getString(R.string.app_name), config.getAppName());
        // the manifest's UMENG_CHANNEL
        assertEquals("official", config.getAppChannel());
        assertEquals(app.getString(R.string.egret_loading_str), SplashManager.getInstance().getConfig().getLoadSplashTips());

        assertNotNull(ServiceManager.getStateService());
        assertNotNull(ServiceManager.getDeviceInfoService());
        assertNotNull(ServiceManager.getConfigService());
        assertNotNull(ServiceManager.getInstance().getService(app.service.NetworkService.class));
        assertNotNull(ServiceManager.getAdService());
        assertNotNull(ServiceManager.getShareService());
        assertNotNull(ServiceManager.getAuthService());
        assertEquals(JsWebActivity.class, ServiceManager.getSplashService().getTargetClass());
    }
}
