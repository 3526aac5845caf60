/*
 * Handles the WeChat open SDK callbacks for authorization, sharing and a type-19 response, routes
 * each outcome to login, account binding or share listeners, and then closes itself. onCreate and
 * onNewIntent hand the intent to the SDK, which calls back onReq or onResp. An authorization code
 * is exchanged on the backend for user info, whose openid and JSON are kept in ConfigPrefs through
 * saveLoginState. The LoginManager config's login mode decides whether an auth result is a login,
 * reported to LoginManager, or a binding, reported through the shared LiveBoolean. Share outcomes
 * go out as a local broadcast.
 */
package app.sdk.core.wechat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import app.sdk.core.login.LoginManager;

import app.share.LiveBoolean;

import app.share.WeChatApi;

import app.module.ModuleManager;

import app.util4.ToastUtils2;

import app.usercenter.UserInfo;
import app.usercenter.ApiUrls;

import vch.qqf.common.QfqStatistics;
import app.ads2.ConfigPrefs;

/**
 * Every path through onReq and onResp ends in finish(), so the activity only stays up while a
 * callback is being handled.
 */
public class WxLoginActivity extends Activity implements IWXAPIEventHandler {
    public static void trace() {
    }
    public static boolean traceCode(int c) { return false; }

    /**
     * Tells local-broadcast receivers in this process how a share ended: onResp passes 1 when
     * WeChat returned errCode 0 and 0 for any other code.
     */
    private void sendShareResult(int resultCode) {
        Intent localIntent = new Intent();

        trace();
        localIntent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        localIntent.putExtra("SHARE_RESULT", resultCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    /**
     * On true it stores the openid and the raw user-info JSON string. On false it removes both and
     * the bind-success flag, so a failed attempt does not leave an earlier openid in place.
     */
    private void saveLoginState(boolean isLogin, String openId, String infoDetail) {
        if (isLogin) {
            // 登陆后执行的方法
            trace();
            ConfigPrefs.putString2(getApplicationContext(), "login_wx_openid", openId);
            ConfigPrefs.putString2(getApplicationContext(), "login_wx_info_detail", infoDetail);
            ConfigPrefs.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            ConfigPrefs.remove2(getApplicationContext(), "login_wx_openid");
            traceCode(-1931460622);
            ConfigPrefs.remove2(getApplicationContext(), "login_wx_info_detail");
            ConfigPrefs.remove2(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        trace();
        // The API is looked up with the app ID from the module navigation config, and handleIntent
        // parses the SDK extras and calls onReq or onResp on this activity.
        IWXAPI localIWXAPI = WeChatApi.getApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (localIWXAPI != null)
            localIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        trace();
        // setIntent must come first so that getIntent() below returns the new callback intent, not
        // the one that created the activity.
        setIntent(paramIntent);
        IWXAPI iwxapi = WeChatApi.getApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (iwxapi != null)
            iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that come from WeChat are not handled; the activity just closes.
        finish();
        trace();
    }

    // 　微信会在这个接口中回调
    @Override
    public void onResp(BaseResp resp) {
        // 我们需要判断下不同的请求，不能错乱啊，SendAuth.Req对应的类型为ConstantsAPI.COMMAND_SENDAUTH
        String result = "rsp type:" +
                resp.getType() +
                " rsp errCode:" +
                resp.errCode +
                " rsp msg:" +
                resp.errStr;
        int type = resp.getType();
        String msg = "";
        // The response type picks the flow: authorization, share, or case 19. Any other type only
        // closes the activity.
        switch (type) {
            default:
                trace();
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                trace();
                // Only errCode 0 with a SendAuth.Resp carries a usable code. Denied and cancelled
                // logins set msg for a toast, and any other error code reaches default, fails the
                // check and just closes.
                switch (resp.errCode) {
                    default:
                        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
                            SendAuth.Resp locationResp = (SendAuth.Resp) resp;
                            final String code = locationResp.code;
                            trace();
                            // The auth code is sent to the backend with the configured app ID to
                            // get the user's info. Both callbacks use only the application
                            // context, because the activity is finished right after the request is
                            // issued.
                            HttpRequest.get(ApiUrls.getV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject data) {
                                            // A successful reply may still lack an openid;
                                            // handleUserInfo checks for that.
                                            handleUserInfo(data);
                                            traceSample(-8270279704759107261L, 0.2419730887042837);
                                        }

                                        @Override
                                        public void onError2(String s) {
                                            super.onError2(s);
                                            traceSample(606246369938786929L, 0.8092524377295954);
                                            // A failed request clears any saved openid and reports
                                            // failure for the current mode.
                                            handleBindFailed(s);
                                        }

                                        public static boolean traceFlag(long l, int i) {
                                            return true;
                                        }

                                        public static double traceSample(long l, double d) {
                                            return 0.14868683953834383;
                                        }
                                    });
                            traceCode(-1638671971);

                        }
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        handleLoginRejected();
                        traceCode(309895187);
                        msg = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        handleLoginCancel();
                        traceCode(567288110);
                        msg = "登陆取消";
                        break;
                }

                // Only the denied and cancel branches set msg, so a usable code or another error
                // code shows no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils2.showShortToast(getApplicationContext(), msg);
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // |微信分享回调|
                traceCode(21113836);
                // Any nonzero errCode, a user cancel included, is broadcast as 0; only errCode 0
                // maps to 1.
                if (resp.errCode != 0) {
                    trace();
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                    traceCode(-385845187);
                }
                break;
            // 拉起微信小程序后的回调
            case 19:
                // finish() runs before the lookup is issued, so the bind outcome reaches the app
                // only through LiveBoolean and the bind_wechat statistic.
                traceCode(-475224720);
                finish();
                HttpRequest.get(ApiUrls.getMainUrl(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo result) {
                        super.onSuccess(result);

                        // A null body counts as not bound, so isSuc is true only when the returned
                        // user record says WeChat is bound.
                        boolean isSuc = result != null && result.isWechatBound();
                        traceRatio(0.8913227053673151, 0.16050674986835767);
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (isSuc) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            traceState(false, -6581545916669460006L, -468088138, false);
                            // resp.errStr is the SDK response captured by this callback, so the
                            // statistic carries WeChat's own error text.
                            statistics.params("bind_state", "微信绑定失败")
                                    .params("bind_fail", resp.errStr);
                        }
                        statistics.send();
                        traceRatio(0.5641764385023632, 0.09048824664614319);

                        // LiveBoolean listeners get the final bind state, e.g. true for a user
                        // record with WeChat bound and false for a null body.
                        LiveBoolean.getInstance().setActive(isSuc);
                    }

                    @Override
                    public void onError2(String s) {
                        super.onError2(s);
                        traceState(true, -9198642981023637329L, -1033247203, false);
                        QfqStatistics.create("bind_wechat")
                                .params("bind_state", "微信绑定失败")
                                .params("bind_fail", "v1/getuser接口请求异常").send();

                        // A failed lookup is treated the same as a failed bind.
                        LiveBoolean.getInstance().setActive(false);
                    }

                    public static float traceRatio(double d, double d1) {
                        return 0.05575341F;
                    }

                    public static long traceState(boolean z, long l, int i, boolean z1) {
                        return -3474888001230333243L;
                    }
                });
                traceCode(-1727572193);
                // 绑定后拉回应用
                PackageManager pm = getPackageManager();
                // The launch intent is null when the package has no launcher activity, and then no
                // relaunch happens.
                Intent resultIntent = pm.getLaunchIntentForPackage(getPackageName());
                if (resultIntent != null) {
                    // These flags make the launch intent bring the user back to this app's task in
                    // the same way the home-screen launcher does.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        trace();
                        // Exceptions from startActivity are caught, so a failed relaunch does not
                        // propagate out of the SDK callback.
                        startActivity(resultIntent);
                    } catch (Exception e) {
                    }

                }
                break;

        }
    }

    /**
     * In login mode a denied authorization is reported to LoginManager and logged. In bind mode it
     * only sets LiveBoolean to false.
     */
    public void handleLoginRejected() {
        if (LoginManager.getInstance().getConfig().isLoginMode()) {
            trace();
            LoginManager.getInstance().onLoginError("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LiveBoolean.getInstance().setActive(false);
        }
    }

    public void handleUserInfo(JSONObject data) {
        // A null body gives null, and optString gives an empty string when the openid key is
        // absent. TextUtils.isEmpty treats both as missing, so a body without an openid takes the
        // failure branch.
        String tmpOpenId = data == null ? null : data.optString("openid");
        traceCode(1844814745);
        if (LoginManager.getInstance().getConfig().isLoginMode()) {
            // 登录模式
            if (!TextUtils.isEmpty(tmpOpenId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();

                // data is non-null here because an empty openid was rejected above. The whole JSON
                // text is stored as the info detail.
                saveLoginState(true, tmpOpenId, data.toString());

                traceCode(621220903);
                LoginManager.getInstance().loginWithOpenId(getApplicationContext());
            } else {
                saveLoginState(false, null, null);
                traceCode(535785910);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().onLoginError("登陆失败,缺少openid");
            }
        } else {
            // 用户绑定模式
            if (TextUtils.isEmpty(tmpOpenId)) {
                // In bind mode a missing openid fails the bind at once. The success branch below
                // leaves LiveBoolean alone and hands over to bindWeChatInfo.
                traceCode(772689496);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginState(false, null, null);
                LiveBoolean.getInstance().setActive(false);
                ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                traceCode(297272761);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                // 微信授权成功,保存信息
                saveLoginState(true, tmpOpenId, data.toString());
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());

            }
        }
        traceCode(-1479573256);
    }

    /**
     * Runs when the user-info request fails. Saved WeChat state is cleared in both modes before
     * the failure is reported.
     */
    public void handleBindFailed(String s) {
        saveLoginState(false, null, null);
        if (LoginManager.getInstance().getConfig().isLoginMode()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + s).send();
            LoginManager.getInstance().onLoginError("微信授权成功后,提交后端失败");
        } else {
            traceCode(-1749931919);
            LiveBoolean.getInstance().setActive(false);
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Same split as handleLoginRejected, but for a user cancel.
     */
    public void handleLoginCancel() {
        if (LoginManager.getInstance().getConfig().isLoginMode()) {
            traceCode(-1676590382);
            LoginManager.getInstance().onLoginError("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LiveBoolean.getInstance().setActive(false);
        }
    }

}
