/*
 * Starts the ad SDK and logs the user in to the server, all through one shared instance.
 * initWithConfig stores and completes the LoginInfo and builds the init callback; then initSdk
 * (once the privacy screen has been shown) or startSdk passes that callback to AdSdk. On init
 * success the callback runs the registered wxHandler, or else calls requestLogin with or without a
 * saved WeChat openId, and then sets up the mini program pairing hook. A successful login updates
 * UserCenter, rebuilds the shared SDK info and tells every registered callback. Init and login
 * failures go through notifyCallbacks, while sdkInitSuccess, loginStep and retryCount hold the
 * progress that reset and logout clear.
 */
package app.sdk.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ad.model.AppConfig;
import ad.model.MemberInfo;

import ads2.AccountManager;
import ads2.AdConfig;
import ads2.AdSdk;
import ads2.InitCallback;

import app.module.ModuleManager;
import app.popup.AdHelper;
import app.popup.SensorsTracker;
import app.popup.UpdateRegistry;
import app.share.LiveBoolean;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenter;
import app.usercenter.UserInfo;
import app.util4.AppUtils;
import app.util4.ToastUtils2;

import app.sdk.core.R;
import sdk.core.common.http.HttpRequest;
import app.reward.sdk.model.ApiResult;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashManager;
import cytafen.dtpqlkqf8.ownp6.loader.AdLoaderImpl;
import cytafen.dtpqlkqf8.ownp6.loader.ConfigInterfaceLoaderImpl;
import cytafen.dtpqlkqf8.ownp6.loader.DataLoaderImpl;
import cytafen.dtpqlkqf8.ownp6.loader.NetworkLoaderImpl;
import cytafen.dtpqlkqf8.ownp6.loader.ReportEventLoaderImpl;
import cytafen.dtpqlkqf8.ownp6.loader.StatisticsLoaderImpl;

import checker.ValueChecker;

import config.LoginInfo;
import config.NotchListenerBase;
import config.VideoOptionFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户登录和组件初始化相关业务
 */
public class LoginManager {
    private static final String TAG = "ugnyg7";
    /**
     * Eagerly created single instance returned by getInstance; every field below belongs to this
     * one object.
     */
    private static final LoginManager INSTANCE = new LoginManager();
    // 登录相关处理的回调
    private final List<NotchListenerBase> callbacks;
    // 登录信息配置
    private LoginInfo config;
    // SDK初始化回调
    private InitCallback initCallback;
    // SDK初始化结果
    private Boolean sdkInitSuccess;
    // 隐私政策权限标记
    private boolean permissionFlag;
    // 登录步骤
    private byte loginStep;
    // 登录重试次数
    private int retryCount;
    // 用户信息
    private ValueChecker userInfo;
    // SDK初始化成功后优先执行的处理器
    private VideoOptionFactory wxHandler;

    // 应用是否处于前台
    private static final MutableLiveData<Boolean> loginStateData = new MutableLiveData<>();

    // 监听应用前后台切换
    private void registerLifecycleObserver() {
        // Observes the whole process rather than one activity, so ON_START fires when the first
        // activity becomes visible and ON_STOP after the last one stops; these events arrive on
        // the main thread, which setValue requires.
        ProcessLifecycleOwner.get().getLifecycle()
                .addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        getMutableLoginState().setValue(false);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        getMutableLoginState().setValue(true);
                    }
                });
    }

    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginStateData;
    }

    /**
     * Same LiveData as getLoginStateLiveData, exposed as mutable; the lifecycle observer writes
     * through it.
     */
    public static MutableLiveData<Boolean> getMutableLoginState() {
        return loginStateData;
    }

    /**
     * Despite the name, this reads only the foreground flag kept by the lifecycle observer: true
     * between ON_START and ON_STOP, false in the background and before the first event, while the
     * value is still null.
     */
    public static boolean isLoggedIn() {
        Boolean loginState = getLoginStateLiveData().getValue();
        return loginState != null && loginState;
    }

    /**
     * Starts with no known result (null) and step 0; config and initCallback stay null until
     * initWithConfig runs.
     */
    private LoginManager() {
        callbacks = new ArrayList<>();
        sdkInitSuccess = null;
        loginStep = 0;
        retryCount = 0;
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * When set, the init success path calls its start instead of making any login request; reset
     * clears it.
     */
    public void setWxHandler(VideoOptionFactory factory) {
        this.wxHandler = factory;
    }

    /**
     * Step 3 counts as a finished login for hasLoginResult; notifyCallbacks also stores false, so
     * isSdkInitSuccess becomes false and the callbacks stay registered.
     */
    public void onLoginError(String errorMsg) {
        loginStep = 3;
        notifyCallbacks(false, errorMsg);
    }

    /**
     * 使用微信OpenId登录服务器
     */
    public void loginWithOpenId(Context context) {
        // 获取微信openid字段
        String openId = ConfigPrefs.getString(context, "login_wx_openid", "");
        // 获取openid失败
        if (TextUtils.isEmpty(openId)) {
            // Step 1 marks an attempt that ended with no openId and no request sent.
            loginStep = 1;
            notifyCallbacks(false, "微信自动登陆失败,本地没有openId");
            return;
        }

        requestLogin(context, openId);
    }

    /**
     * If a result is already known, the new callback gets it at once. After a success it is not
     * stored, since notifyCallbacks would never call it again; after a failure it is also stored
     * so a later retry reaches it. The contains check keeps one entry per equal callback, so
     * adding it twice never doubles notifications.
     */
    public void addCallback(NotchListenerBase callback) {
        // 已有初始化结果时直接回调
        if (sdkInitSuccess != null) {
            callback.onResult(isSdkInitSuccess());
            if (isSdkInitSuccess()) {
                return;
            }
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Example: UMENG_CHANNEL "0" and an empty Hume channel give "0", while a Hume channel of "abc"
     * gives "abc". A null from getUmengChannel is returned as is, because "0".equals(null) is
     * false.
     */
    private static String getChannel(Context context) {
        // 优先使用友盟渠道号
        String umengChannel = getUmengChannel(context);
        if(!"0".equals(umengChannel)){
            return umengChannel;
        }else {
            // 使用友盟渠道号为0时，使用Hume渠道号，如果没有则使用0
            String humeChannel = HumeSDK.getChannel(context);
            if(!TextUtils.isEmpty(humeChannel)){
                return humeChannel;
            }else{
                return umengChannel;
            }
        }
    }

    // 读取清单中的友盟渠道号，失败时返回null
    private static String getUmengChannel(Context context) {
        String channel;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            // Flag 128 is PackageManager.GET_META_DATA, which fills metaData. A missing key makes
            // String.valueOf(null) return the text "null", while a null metaData throws and is
            // caught, so null is returned.
            channel = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            channel = null;
        }
        return channel;
    }

    /**
     * 发送微信绑定校验
     */
    public void bindWeChatInfo(Context context) {
        String infoJson = ConfigPrefs.getString(context, "login_wx_info_detail", "");
        boolean bindSuccess = ConfigPrefs.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        // 检测是否绑定成功,用户已有新数据,存在微信信息
        if (!bindSuccess
                || TextUtils.isEmpty(infoJson)
                || userInfo == null
                || !userInfo.isWechatBound()) {
            // Reached when any of the four checks fails; with no stored WeChat profile there is
            // nothing to upload, so LiveBoolean goes inactive.
            if (TextUtils.isEmpty(infoJson)) {
                LiveBoolean.getInstance().setActive(false);
                return;
            }
            // 解析微信用户信息json
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(infoJson);
            } catch (JSONException e) {
                // Malformed JSON leaves jsonObject null, which takes the inactive branch below.
                e.printStackTrace();
            }
            // 绑定微信，上传微信用户数据
            if (jsonObject != null) {
                final String headimgurl = jsonObject.optString("headimgurl");
                final String nickname = jsonObject.optString("nickname");
                // Uploads the stored profile together with the app id from getWeChatAppId; for
                // missing keys optString sends "" and optInt sends 0.
                HttpRequest.post(ApiUrls.getMainUrl(), "share/bindwechat")
                        .addParam("wechatId", getWeChatAppId(context))
                        .addParam("openId", jsonObject.optString("openid"))
                        .addParam("unionId", jsonObject.optString("unionid"))
                        .addParam("nickname", jsonObject.optString("nickname"))
                        .addParam("sex", jsonObject.optInt("sex"))
                        .addParam("province", jsonObject.optString("province"))
                        .addParam("city", jsonObject.optString("city"))
                        .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                        .addParam("country", jsonObject.optString("country"))
                        .addParam("language", jsonObject.optString("language"))
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // With the flag persisted, a later call can skip the request,
                                // provided the server user also reports WeChat as bound.
                                ConfigPrefs.putBoolean2(context, "login_wx_info_detail_bind_success", true);
                                // 保存新数据到本地
                                saveUserInfo(headimgurl, nickname);
                                // 绑定成功，重新获取用户信息
                                fetchUserInfo(context);
                                LiveBoolean.getInstance().setActive(true);
                            }

                            @Override
                            public void onError2(String errorMessage) {
                                super.onError2(errorMessage);
                                // 已绑定过的微信号按绑定成功处理
                                if ("该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                                    // 保存新数据到本地
                                    saveUserInfo(headimgurl, nickname);
                                    LiveBoolean.getInstance().setActive(true);
                                    ConfigPrefs.putBoolean2(context, "login_wx_info_detail_bind_success", true);
                                } else {
                                    // retryCount is instance state that only reset and logout
                                    // clear, so at most one retry happens between them. The retry
                                    // rereads the stored JSON and repeats every check; any later
                                    // failure shows the server message and sets LiveBoolean
                                    // inactive.
                                    if (retryCount == 0) {
                                        retryCount++;
                                        bindWeChatInfo(context);
                                    } else {
                                        ToastUtils2.showShortToast(context, errorMessage);
                                        LiveBoolean.getInstance().setActive(false);
                                    }
                                }
                                // Sent after every error, including the already-bound case, with
                                // the member id and the server message.
                                QfqStatistics.create("wechatLogin")
                                        .params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + errorMessage)
                                        .send();
                            }
                        });
            } else {
                LiveBoolean.getInstance().setActive(false);
            }
        } else {
            // The flag, the stored profile and a bound server user all show a finished binding, so
            // no request is sent.
            LiveBoolean.getInstance().setActive(true);
        }
    }

    /**
     * 保存微信用户信息到内存缓存
     *
     * @param headimgurl 微信头像
     * @param nickname   微信昵称
     */
    private void saveUserInfo(String headimgurl, String nickname) {
        // 如果获取到后台接口用户信息，设置新的头像和昵称
        if (UserCenter.getInstance().getUserInfo() != null) {
            // Only the in-memory user changes; a later fetchUserInfo replaces the whole object
            // with the server's copy.
            UserCenter.getInstance().getUserInfo().wechat = 1;
            UserCenter.getInstance().getUserInfo().icon = headimgurl;
            UserCenter.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * 同步SDK信息并通知初始化成功
     */
    private void rebuildSdkInfo() {
        // Updates two objects: the SdkInfo QfqService already holds, if any, gets the current
        // channel, turn and member values, and a complete new QfqSdkInfo is built below. config
        // must already be set by initWithConfig, or the first config access throws a
        // NullPointerException.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getAppChannel());
            sdkInfo.setTurn(AdHelper.getTurn());
            sdkInfo.setAdTurn(AdHelper.getAdTurn());
            sdkInfo.setAppOpen(UpdateRegistry.getClient().isAppOpen());
            sdkInfo.setMemberId(AdHelper.getMemberId());
            sdkInfo.setCsjId(AdHelper.getCsjId());
            sdkInfo.setAdPopConfirm(AdHelper.getAdPopConfirm());
        }
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isDebug());
        info.setAppId(config.getAppId());
        info.setAppName(config.getAppName());
        info.setAppChannel(config.getAppChannel());
        info.setTurn(AdHelper.getTurn());
        info.setAdTurn(AdHelper.getAdTurn());
        info.setAppOpen(UpdateRegistry.getClient().isAppOpen());
        info.setMemberId(AdHelper.getMemberId());
        info.setCsjId(AdHelper.getCsjId());
        info.setLogEnabled(config.isLogEnabled());
        LoginInfo loginInfo = config;
        // Both entries go into config's own custom map, so later getCustomConfig calls on config
        // also return them.
        loginInfo.putCustomConfig("teenagerMode", loginInfo.isTeenagerMode());
        config.putCustomConfig("deviceId", AdHelper.getDeviceId());
        info.setCustomConfig(config.getCustomConfig());
        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        info.setAdPopConfirm(AdHelper.getAdPopConfirm());
        // The new info is announced first, then its JSON form is written to the default MMKV under
        // "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    // 重置登录和初始化状态
    private void reset() {
        // Drops everything from the previous setup, including registered callbacks and wxHandler;
        // the caller, initWithConfig, stores the new config and callback right after.
        callbacks.clear();
        sdkInitSuccess = null;
        loginStep = 0;
        retryCount = 0;
        permissionFlag = false;
        userInfo = null;
        wxHandler = null;
    }

    /**
     * Set only through setUserInfo and cleared by reset.
     */
    public ValueChecker getUserInfo() {
        return userInfo;
    }

    /**
     * 恢复SDK运行
     */
    public void startSdk(Context context) {
        // Ignored outside the main process. permissionFlag is already true if this method started
        // init before, or if the privacy screen had been shown when initWithConfig ran; in both
        // cases nothing happens.
        if (!AppUtils.isMainProcess(context)) {
            return;
        }
        // SDK已启动,不进行二次初始化
        if (permissionFlag) {
            return;
        }

        // Without initWithConfig having run there is no callback, so this throws
        // IllegalArgumentException.
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // 正在显示应用更新界面，返回
        if (UpdateRegistry.getClient().isUpdateShowing()) {
            return;
        }
        // 启动SDK
        permissionFlag = true;
        // A null result makes addCallback queue new callbacks until the reinit outcome arrives
        // through initCallback.
        sdkInitSuccess = null;
        AdSdk.reinit(initCallback);
    }

    /**
     * Registers the pairing hook only when a WeChat app id is known. Each onPair builds an IWXAPI
     * for that id and opens the given mini program page in its release build. getWeChatAppId reads
     * config, so this needs initWithConfig first.
     */
    private static void initWeChat(Context context) {
        AccountManager manager = AdSdk.getAccountManager();
        String wechatAppId = LoginManager.getInstance().getWeChatAppId(context);

        if (!TextUtils.isEmpty(wechatAppId)) {
            manager.setPairCallback(new AccountManager.PairCallback() {
                @Override
                public void onPair(String miniProgramId, String miniProgramPage) {
                    IWXAPI req_authapi = WXAPIFactory.createWXAPI(context, wechatAppId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniProgramId;  // 填微信小程序原始ID
                    req.path = miniProgramPage;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    req_authapi.sendReq(req);
                }
            });
        }
    }

    /**
     * 清除本地保存的微信登录信息
     */
    public void clearWeChatInfo(Context context) {
        // Removes all three keys, whereas logout only overwrites the openId with "".
        ConfigPrefs.remove2(context, "login_wx_openid");
        ConfigPrefs.remove2(context, "login_wx_info_detail");
        ConfigPrefs.remove2(context, "login_wx_info_detail_bind_success");
    }

    // 登录步骤为1、2、3时表示已有登录结果
    public boolean hasLoginResult() {
        // Step 0 (nothing yet, reset or init error) and step 4 (request pending) both give false.
        byte step = loginStep;
        if (step != 1 && step != 2 && step != 3) {
            return false;
        }
        return true;
    }

    /**
     * 退出登录
     */
    public void logout(Context context, boolean closeAccount) {
        // An empty openId makes the next loginWithOpenId call end at step 1 with no request.
        // Unlike reset, callbacks, config and permissionFlag are kept; only the result, step and
        // retry count go back to their start values.
        ConfigPrefs.putString2(context, "login_wx_openid", "");
        if (closeAccount) {
            // 设置注销账号标记
            ConfigPrefs.putBoolean2(context, "logout_close_account", true);
        }
        sdkInitSuccess = null;
        loginStep = 0;
        retryCount = 0;
        // 跳转开屏页
        SplashManager.startSplashDefault(context);
    }

    //检测隐私政策和权限
    private static boolean hasPermissions(Context context) {
        // 是否展示过隐私政策和权限
        return PrivacyActivity.hasShownPrivacy(context);
    }
    
    /**
    * 获取用户信息
    */
    public void fetchUserInfo(Context context) {
        // Only onSuccess is overridden: a non-null user replaces the one in UserCenter, and a null
        // or failed response leaves the cached user as it was.
        HttpRequest.get(ApiUrls.getMainUrl(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo response) {
                super.onSuccess(response);
                if (response != null) {
                    // 设置内存用户信息
                    UserCenter.getInstance().setUserInfo(response);
                }
            }
        });
    }

    /**
     * 首次请求登录SDK服务器
     *
     * @param context 上下文
     */
    public void requestLogin(Context context, String openId) {
        // Step 4 marks a request in flight. openId is null when the init callback chose login
        // without WeChat, and extParams is sent empty.
        loginStep = 4;
        JSONObject extParams = new JSONObject();
        AdSdk.getAccountManager().postJson(openId, extParams, new AccountManager.LoginCallback() {
            @Override
            public void onResponse(MemberInfo memberInfo, String response) {
                SensorsTracker.setUserProfile(false);
                // A null result or null model skips the WeChat check and the UserCenter update,
                // but the flow still refreshes the user, rebuilds the SDK info and reports
                // success.
                ApiResult<UserInfo> apiResult = QfqStringUtil.fromJson(response, new TypeToken<ApiResult<UserInfo>>() {
                }.getType());
                // A server user already bound to WeChat makes LiveBoolean active at once;
                // otherwise binding is tried only when auto login is on.
                if (apiResult != null && apiResult.model != null && apiResult.model.isWechatBound()) {
                    LiveBoolean.getInstance().setActive(true);
                } else if (config.isAutoLogin()) {
                    bindWeChatInfo(context);
                }
                if (apiResult != null && apiResult.model != null) {
                    UserCenter.getInstance().setUserInfo(apiResult.model);
                }
                // 更新用户信息
                fetchUserInfo(context);
                // 设置广告信息
                rebuildSdkInfo();
                // 通知登录完成
                notifyCallbacks(true, null);
            }

            // The step is left as it was, and false is stored as the result, so the callbacks stay
            // registered.
            @Override
            public void onError(String errorMsg) {
                // 请求失败
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                // 通知登录失败
                notifyCallbacks(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    public void setUserInfo(ValueChecker userInfo) {
        this.userInfo = userInfo;
    }

    //复制分享码
    public void bindShareCode(Context context) {
        // Runs only when sharing is enabled and the user is a new member with no share code.
        // Nothing is sent when the clipboard text from getValidClipboardText is empty, and on
        // success only the in-memory user gets the code.
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        if (config.isShareEnabled() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String code = AppUtils.getValidClipboardText(context);
            if (!TextUtils.isEmpty(code)) {
                HttpRequest.post(ApiUrls.getMainUrl(), "v1/bindsharecode")
                        .addParam("shareCode", code)
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                UserCenter.getInstance().getUserInfo().shareCode = code;
                            }
                        });
            }
        }
    }

    /**
     * The statistics and report loaders are set in every process; the rest runs only in the main
     * process.
     */
    public void initWithConfig(Application application, LoginInfo config) {
        // 统计注册
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils.isMainProcess(application)) {
            return;
        }

        // A null config throws. This method must run before initSdk and startSdk, which throw
        // without the config and callback stored here.
        if (config == null) {
            throw new IllegalArgumentException();
        }
        reset();

        registerLifecycleObserver();

        // 保存配置信息
        this.config = config;
        // 检测应用名不能为空
        if (TextUtils.isEmpty(config.getAppName())) {
            // The LoginInfo passed in is stored by reference and changed in place. The app name
            // falls back to the app_name resource, the channel comes from getChannel, and the
            // manifest's QFQ_APP_ID and QFQ_APP_MD5 replace the app id and md5 only when
            // non-empty.
            this.config.setAppName(application.getString(R.string.app_name));
        }

        // channelId
        this.config.setChannel(getChannel(application));

        String meta_APPID = AppUtils.getMetaDataString(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(meta_APPID)) {
            this.config.setAppId(meta_APPID);
        }

        String meta_APPMD5 = AppUtils.getMetaDataString(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(meta_APPMD5)) {
            this.config.setAppMd5(meta_APPMD5);
        }

        initCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                // A registered wxHandler replaces both login paths, so no login request is made
                // from here.
                if (wxHandler != null) {
                    wxHandler.start();
                } else {
                    // Example: with auto login on, isSkipGuide true and the app not open,
                    // requestLogin runs with a null openId. If the app is open, or the guide is
                    // not skipped, the saved openId is used instead.
                    if (LoginManager.this.config.isAutoLogin() && (UpdateRegistry.getClient().isAppOpen() || !LoginManager.this.config.isSkipGuide())) {
                        // 使用微信登录
                        loginWithOpenId(application);
                    } else {
                        // 直接登录，服务器免登录
                        requestLogin(application, null);
                    }
                }
                // Runs after whichever branch was taken above, including the wxHandler path.
                initWeChat(application);
            }

            @Override
            public void onInitError(String errorMsg) {
                // 记录广告组件初始化错误
                loginStep = 0;
                // With step 0, hasLoginResult stays false after an init error; callbacks get the
                // failure and stay registered.
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                // 回调广告组件初始化错误
                notifyCallbacks(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // True when the privacy screen was already shown. startSdk then returns early, leaving
        // initSdk to start AdSdk.
        permissionFlag = hasPermissions(application);
    }

    /**
     * 仅用于初始化应用信息
     */
    public void initSdk(Application application) {
        // Main process only; returns at once if an earlier init and login stored success.
        if (!AppUtils.isMainProcess(application)) {
            return;
        }

        // 已经初始化成功
        if (isSdkInitSuccess()) {
            return;
        }

        // 判断是否已同意隐私政策和权限
        permissionFlag = hasPermissions(application);
        // If the privacy screen has not been shown, nothing starts; permissionFlag stays false, so
        // startSdk can start it later.
        if (!permissionFlag) {
            return;
        }

        // 缺少必要参数
        if (config == null || initCallback == null) {
            // Reaching here with no config or callback means initWithConfig was not called.
            throw new IllegalArgumentException();
        }

        // 广告组件启动参数
        AdConfig adConfig = new AdConfig.Builder()
                .setTitle(config.getAppId())
                .setUserId(config.getAppName())
                .setAppId(config.getAppChannel())
                .setRemark("5.2.9")
                .setCodeId(application.getPackageName())
                .setSlotId(config.getSlotId())
                .setTestMode(config.isDebug())
                .setCacheEnabled(config.isCacheEnabled())
                .setKeywords(new HashSet<String>() {{
                    // Each setter takes the value written beside it: the app id goes to setTitle,
                    // the app name to setUserId, the channel to setAppId and the package name to
                    // setCodeId. The keyword set is an anonymous HashSet subclass filled by
                    // double-brace initialization.
                    add("20002");
                }})
                .build();

        // 标记广告组件初始化未启动
        sdkInitSuccess = null;

        if (permissionFlag) {
            // AdSdk answers through initCallback, whose success path starts the login.
            AdSdk.init(application, adConfig, initCallback);
        }
    }

    /**
     * True only after notifyCallbacks stored success, which a login success also does; both null
     * (no result yet) and false give false.
     */
    public boolean isSdkInitSuccess() {
        return sdkInitSuccess != null && sdkInitSuccess;
    }

    public byte getLoginStep() {
        return loginStep;
    }

    public void setLoginStep(byte loginStep) {
        this.loginStep = loginStep;
    }

    /**
     * Stores the outcome of both init and login in sdkInitSuccess, then calls onFailed and then
     * onResult on each callback in list order; on success onFailed receives null. Callbacks are
     * dropped only after a success, so after a failure they still hear a retry.
     */
    public void notifyCallbacks(boolean success, String errorMsg) {
        sdkInitSuccess = success;
        for (NotchListenerBase callback : callbacks) {
            callback.onFailed(errorMsg);
            callback.onResult(success);
        }
        // 成功后不再需要保留回调
        if (success) {
            callbacks.clear();
        }
    }

    public String getWeChatAppId(Context context) {
        // Prefers the id in config. When that is empty, the nav config's id is copied into config,
        // so later calls skip the lookup if it is non-empty. With no nav config, config's empty or
        // null value is returned; config must already be set.
        String wechatAppId = config.getWxAppId();
        if (TextUtils.isEmpty(wechatAppId)) {
            AppConfig current = ModuleManager.getInstance().getNavConfig();
            if (current != null) {
                wechatAppId = current.getWeChatAppID();
                // 缓存到配置中
                config.setWxAppId(wechatAppId);
            }
        }
        return wechatAppId;
    }

    public LoginInfo getConfig() {
        return config;
    }
}
