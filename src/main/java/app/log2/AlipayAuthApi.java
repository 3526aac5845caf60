package app.log2;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 支付宝授权模块：AlipayAuth 实现，SdkDispatcher 按模板号转发。
 */
public interface AlipayAuthApi {
    void setSdkInfo(QfqSdkInfo info);

    void fetchThirdAppId(Activity activity, String appId, int requestCode);

    void authorize(Activity activity, String thirdAppId, int requestCode, AuthListener listener);

    void authorizeSigned(Activity activity, String appId, int requestCode, AuthListener listener);

    interface AuthListener {
        void onResult(boolean success, String msg);
    }
}
