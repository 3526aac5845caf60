package host;

import android.app.Activity;

import app.alipay.SdkDispatcher;
import app.sdk.core.login.LoginManager;
import app.service.AuthService;
import app.service.AuthServiceKt;

/**
 * 认证服务：按类型转发给授权模块（2 = 支付宝授权）
 */
public class AuthServiceImpl implements AuthService {

    @Override
    public String getName() {
        return AuthServiceKt.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void authorize(Activity caller, int requestCode, AuthCallback callback) {
        SdkDispatcher.getInstance().authorize(caller, LoginManager.getInstance().getConfig().getAppId(), requestCode,
                (success, msg) -> callback.onAuthResult(success, msg));
    }
}
