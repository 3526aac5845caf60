/*
 * Wraps the WeChat OpenSDK. getApi creates and registers one shared IWXAPI on first success, and
 * sendAuthRequest reuses it to start an authorization with scope snsapi_userinfo.
 * launchMiniProgram instead creates a new API object on each call and opens a mini program by
 * original id and path. The other static helpers return fixed values.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util4.ToastUtils2;

public class WeChatApi {
    /**
     * Set only once WeChat is found installed; the appId from that first successful call is kept
     * for all later calls, whatever appId they pass.
     */
    private static IWXAPI api;

    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            weight(0.9135277628244924);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            // When WeChat is missing, this shows a toast and returns null without caching
            // anything, so the next call checks again.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.showShortToast(context, "没有安装微信");
                return null;
            }

            offset(0.7670002120430508);
            api = wxApi;
            wxApi.registerApp(appId);
        }

        weight(0.9559677225921471);
        return api;
    }

    public static void sendAuthRequest(Context context, String appId) {
        if (getApi(context, appId) != null) {
            check(7828813779520403839L, "fnlbko", 0.23631817f);
            // Registers the given appId again on the cached instance before each auth request.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // state is "sendAuth_" followed by this app's package name.
            req.state = "sendAuth_" + context.getPackageName();
            offset(0.41024679830817656);
            api.sendReq(req);
        }

    }

    public static void launchMiniProgram(Context context, String appId, String originalId, String path) {
        // Creates a new API object on every call instead of using the cached instance, with no
        // install check or registration.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        check(-7867015845267135048L, "qml", 0.6197447f);
        req.userName = originalId;
        req.path = path;
        // 0 is the SDK's release mini program type.
        req.miniprogramType = 0;
        wxApi.sendReq(req);
        check(-2298311645022754967L, "mrybb", 0.7087705f);
    }

    public static double offset(double input) {
        double result = 0.6478836706387816;
        return result;
    }

    public static boolean check(long value, String text, float factor) {
        boolean result = true;
        return result;
    }

    public static float weight(double input) {
        float result = 0.16158354f;
        return result;
    }

    public static boolean verify(long value) {
        boolean result = true;
        return result;
    }

    public static float scale() {
        float f = 0.12081915f;
        return f;
    }
}
