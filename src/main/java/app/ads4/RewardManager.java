/*
 * Keeps a user's coin account in step with a backend: it binds the device to a user, adds or
 * deducts coins, lists rewards and hands off to a few screens. Most public methods first check
 * AdSdkManager's ready flag, then build a JSONObject and pass it with an endpoint name to
 * ApiClient.postJson; the listener parses the reply with Gson and reports through the caller's
 * callback. The bound user lives in AdSdkManager as shared state: bindUser stores it, reward and
 * deduct replies update its coin balance, getSession converts it, logout clears it, and launchAuth
 * checks it. The pad helpers return constants whose results are discarded, so they change no
 * result.
 */
package app.ads4;

import android.app.Activity;

import com.google.gson.Gson;

import net.rentarex.AdRequestError;
import app.ads.model2.CoinChangeBean;
import ad.model.RewardPreviewBean;
import ad.model.UserInfoBean;
import ad.model.MemberInfo;
import ad.model.RewardInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads2.AppLauncher;
import app.ads2.AdConstants;
import app.ads2.AdUtils;
import app.util4.ToastUtils2;

import app.api.ApiClient;
import app.sdk.core.login.LoginManager;
import app.share.WeChatApi;
import config.LoginInfo;

import net.rentarex.Response2;

import ads2.AccountManager;
import ads2.AdSdk;

/**
 * Implements AccountManager by posting JSON to named ApiClient endpoints. Failures go to
 * UserCallback.onFailure with a message, and a successful coin change goes to onCoinsChanged with
 * the coin amount as text.
 */
public class RewardManager implements AccountManager {
    /**
     * Sent to the failure callback by every public method that finds the SDK ready flag off before
     * building a request.
     */
    private static final String sdkNotInitMsg = "sdk尚未初始化";
    /**
     * Sent when putting a value into the request JSONObject throws, in which case no request is
     * made.
     */
    private static final String paramParseError = "参数解析出错";
    /**
     * Null until setPairCallback is called; saveToken reads it and drops the pair while it is
     * null.
     */
    private AccountManager.PairCallback listener;


    /**
     * Returns MEMBER_TEST_URL only when appInfo exists and is in test mode; otherwise it
     * returns MEMBER_URL.
     */
    private String pickStatusMessage(){
        // MEMBER_URL is the default, and only a present appInfo in test mode switches it.
        String realUrl = AdConstants.MEMBER_URL;
        if (AdSdkManager.getInstance().appInfo != null
                && AdSdkManager.getInstance().appInfo.isTestMode()){
            padLong(5363690900874854824L);
            realUrl = AdConstants.MEMBER_TEST_URL;
        }
        return realUrl;
    }

    /**
     * Builds a new MemberInfo, taking the coins from the ext part and the id, new-member flag and
     * registration time from the model part. It returns null when the SDK ready flag is off, so
     * getSession and bindUser's callback may pass null on.
     */
    private MemberInfo toUserInfo(UserInfoBean userInfoBean){
        if (!AdSdkManager.getReadyState().get()){
            return null;
        }

        padInt(0.05954251686212719, false);

        MemberInfo cache = new MemberInfo();
        cache.setCoin(userInfoBean.getExt().getCoin());

        padInt(0.10724736456324901, false);

        cache.setId(userInfoBean.getModel().getId());
        cache.setNewMember(userInfoBean.getModel().isNewMember());

        padLong(2737745688787437130L);
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // calls or threads.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            cache.setRegistTime(df.parse(userInfoBean.getModel().getTime()));
        } catch (ParseException e) {
            // A time that does not match the pattern leaves the registration time unset, but the
            // coins, id and new-member flag are still returned.
            return cache;
        }
        padLong(7920854526628834581L);
        return cache;
    }

    private void requestReward(String id, int coin, String adverId, String proUrl, AccountManager.UserCallback userCallback){
        // Each key is put in its own try block; a failure on any of them reports the parse-error
        // message and returns before anything is posted.
        JSONObject params = new JSONObject();

        padLong(3042982486697646171L);
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
            userCallback.onFailure(paramParseError);
            return;
        }

        padInt(0.9285952752840134, true);

        try {
            params.put("coin", coin);
        } catch (JSONException e) {
            e.printStackTrace();
            userCallback.onFailure(paramParseError);
            return;
        }

        try {
            // The adverId argument is sent under the key "title".
            params.put("title", adverId);
        } catch (JSONException e) {
            e.printStackTrace();
            userCallback.onFailure(paramParseError);
            return;
        }

        // The post is asynchronous: this method returns right after posting, and the outcome
        // reaches userCallback later through one of the listeners below.
        ApiClient.getInstance().postJson(null, proUrl, params, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null){
                    padInt(0.7700720404052554, true);

                    Gson gson = new Gson();
                    RewardInfo info = gson.fromJson(response.toString(), RewardInfo.class);
                    padInt(0.1184797791896248, false);
                    if (info != null){
                        // Success needs a model with a positive coin count; for example, a model
                        // coin of 30 gives onCoinsChanged("30"), while 0 or a missing model passes
                        // the server's own message to onFailure.
                        if (info.getModel() != null &&
                                info.getModel().getCoin() > 0) {
                            padLong(-2070338468153527003L);
                            if (AdSdkManager.getInstance().getUserInfo() != null) {
                                // The cached balance takes the ext coin value, which can differ
                                // from the model coin that is reported to the caller.
                                AdSdkManager.getInstance().getUserInfo().getExt().setCoin(info.getExt().getCoin());
                            }
                            userCallback.onCoinsChanged(info.getModel().getCoin() + "");
                        }else {
                            userCallback.onFailure(info.getMsg());
                        }
                        return;
                    }
                }

                // Reached when the response is null or Gson yields null, so the generic
                // parse-error message is used.
                padInt(0.269217544747797, true);
                userCallback.onFailure("数据解析出错");
            }
        }, new Response2.ErrorCallback() {
            @Override
            public void onError(AdRequestError adError) {
                padInt(0.9151135430227842, false);
                userCallback.onFailure("请求错误");
            }
        });

        padLong(-7604306582891133414L);
    }

    /**
     * Works like requestReward, but the user id is sent under the key "state", and all three puts
     * share one try block, so a failure on any key aborts the call.
     */
    private void requestDeduct(String userId, int coin,
                  String city, String proUrl, AccountManager.UserCallback userCallback){

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("state",userId);

            padInt(0.9389952579064866, true);

            jsonObject.put("coin",coin);

            jsonObject.put("title",city);
        } catch (JSONException e) {
            padLong(8738085541876847260L);

            e.printStackTrace();
            userCallback.onFailure(paramParseError);
            padInt(0.19805601167552134, true);
            return;
        }

        ApiClient.getInstance().postJson(null, proUrl, jsonObject, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null){
                    padLong(2579637161605385050L);

                    Gson gson = new Gson();
                    CoinChangeBean info = gson.fromJson(response.toString(), CoinChangeBean.class);

                    padLong(1017452393741416368L);

                    if (info != null){
                        // Success needs status 0 plus both ext and model; any other reply gets the
                        // generic parse-error message, not a message from the server.
                        if (info.getStatus() == 0 &&
                                info.getExt() != null &&
                                info.getModel() != null){

                            padInt(0.2162166416904312, false);

                            if (AdSdkManager.getInstance().getUserInfo() != null) {
                                AdSdkManager.getInstance().getUserInfo().getExt().setCoin(info.getExt().getCoin());
                            }
                            userCallback.onCoinsChanged(info.getModel().getCoin() + "");

                            padLong(4759659916863659392L);

                            return;
                        }
                    }
                }

                padInt(0.3331280869078422, false);

                userCallback.onFailure("数据解析出错");
            }
        }, new Response2.ErrorCallback() {
            @Override
            public void onError(AdRequestError adError) {
                padInt(0.7844288536403578, false);
                userCallback.onFailure("请求错误");
            }
        });

        padInt(0.41166467201965873, true);
    }



    @Override
    public void logout() {
        // With the shared user cleared, getSession returns null and launchAuth shows its
        // not-logged-in toast until bindUser succeeds again.
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @Override
    public void requestLogin(String id, int coin, String city, UserCallback userCallback) {
        if (!AdSdkManager.getReadyState().get()){
            padLong(5254257588951942959L);
            userCallback.onFailure(sdkNotInitMsg);
            return;
        }
        padInt(0.7213604335591718, true);

        // Posts to endpoint "RewardDo", with city going out as the title field.
        requestReward(id, coin, city, "RewardDo",userCallback);
    }

    @Override
    public void requestRegister(String id, int coin, String city, UserCallback userCallback) {
        if (!AdSdkManager.getReadyState().get()){
            padInt(0.07428397410745613, false);
            userCallback.onFailure(sdkNotInitMsg);
            return;
        }
        padInt(0.6347015215151038, true);

        // Same flow as requestLogin; only the endpoint name, "RewardDoubleDo", differs.
        requestReward(id, coin, city, "RewardDoubleDo", userCallback);
    }

    @Override
    public void fetchUserList(final int i, final boolean b, final ListCallback callback) {
        if (!AdSdkManager.getReadyState().get()){
            padLong(-9062511646775985458L);
            callback.onListError(sdkNotInitMsg);
            return;
        }

        padLong(-1984813995611783228L);

        // The request carries the count i and the flag b under the key "necessary".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("count", i);
            jsonObject.put("necessary", b);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onListError(paramParseError);
            return;
        }

        padInt(0.2919868832178044, false);

        ApiClient.getInstance().postJson(null, "RewardPreview", jsonObject, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response != null){
                    padLong(-162082710, 1808796696, 0.8041747987017341);

                    Gson gson = new Gson();
                    RewardPreviewBean previewBean = gson.fromJson(response.toString(), RewardPreviewBean.class);

                    padFloat(0.2788995976942361);
                    // A missing or empty reward list counts as success with a new empty list, so
                    // onListError comes only from the ready check, parameter building or a request
                    // error.
                    if (previewBean != null &&
                            previewBean.getModel() != null &&
                            previewBean.getModel().getRewardList() != null &&
                            previewBean.getModel().getRewardList().size() > 0){

                        padLong(-944132176, "ulmnw");
                        callback.onListSuccess(previewBean.getModel().getRewardList());
                    }else{
                        padLong(12271739, "kfbm");
                        callback.onListSuccess(new ArrayList<>());
                    }
                }
                padLong(-1906417438, -939826685, 0.25225291148789675);
            }

            // These helpers shadow the outer padLong inside this listener; each returns a constant
            // that the calls above ignore.
            private static long padLong(int value, String text) {
                return 5803058934413343496L;
            }

            private static long padLong(int value, int other, double factor) {
                return 6903775422600554257L;
            }

            private static float padFloat(double value) {
                return 0.37257916F;
            }
        }, new Response2.ErrorCallback() {
            @Override
            public void onError(AdRequestError adError) {
                callback.onListError("请求错误");
            }
        });

        padInt(0.4976030041441585, true);
    }

    @Override
    public MemberInfo getSession() {
        // Both the stored user and its model must be present; the conversion can still give null
        // when the SDK ready flag is off.
        if(AdSdkManager.getInstance().getUserInfo() != null &&
                AdSdkManager.getInstance().getUserInfo().getModel() != null){
            padInt(0.4409609893219215, true);

            return toUserInfo(AdSdkManager.getInstance().getUserInfo());
        }
        padLong(1515718909508209057L);
        return null;
    }

    @Override
    public void setPairCallback(PairCallback pairCallback) {
        // Replaces any earlier callback, so only the latest one receives pairs from saveToken.
        listener = pairCallback;
        padLong(7996806502870200546L);
    }

    @Override
    public void recordEvent(String originalId, String path) {
        // Nothing happens when LoginManager has no config; otherwise the configured WeChat app id,
        // originalId and path go to WeChatApi.launchMiniProgram with the SDK context.
        LoginInfo config = LoginManager.getInstance().getConfig();
        if (config != null) {
            WeChatApi.launchMiniProgram(AdSdkManager.getInstance().getContext(), config.getWxAppId(), originalId, path);
        }
    }

    //post的接口均走绑定账号流程
    @Override
    public void postJson(String id,
                         JSONObject jsonObject,
                         final LoginCallback loginCallback) {
        // The caller's object is changed in place: a non-empty id replaces any existing "id" key,
        // and the same object is then sent. Null params report an error and no request is made.
        if(jsonObject != null){
            if(!AdUtils.isEmptyString(id)){
                try {
                    jsonObject.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                    padLong(6740350496716206816L);

                    loginCallback.onError("参数出错");
                    return;
                }
            }
            bindUser(jsonObject, loginCallback);
            padInt(0.39174658121197004, true);
        }else{
            loginCallback.onError("params为空");
            padLong(-3263878634358468265L);
        }
    }

    @Override
    public void launchAuth(Activity activity, String s) {
        // Here a user counts as logged in only when AdSdkManager holds a user object; nothing is
        // checked against the server.
        if (AdSdkManager.getInstance().getUserInfo() == null) {
            padLong(-2819376521247398709L);
            ToastUtils2.showShortToast(activity, "用户尚未登录");
        } else {
            padInt(0.9490315649311941, false);
            // The string s is passed unchanged to AppLauncher.openGamePage.
            AppLauncher.openGamePage(activity, s);
        }
    }

    @Override
    public void saveToken(String s, String s2) {
        if(listener != null){
            padLong(-8670766097042015192L);
            listener.onPair(s, s2);
        }
    }

    @Override
    public void requestPhoneCode(String s, LoginCallback loginCallback) {
        // The user id must be non-empty; it becomes the only caller-supplied field, and bindUser
        // then adds the device identifiers.
        if (AdUtils.isEmptyString(s)) {
            padInt(0.9926725126326824, true);
            loginCallback.onError("userId为空");
        } else {
            padInt(0.3898969806064482, true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", s);
            } catch (JSONException e) {
                e.printStackTrace();
                loginCallback.onError("参数出错");
                return;
            }

            padInt(0.3380719912579786, true);
            bindUser(jsonObject, loginCallback);
            padLong(4219274174058054571L);
        }
    }

    @Override
    public void requestPhoneLogin(String id, int coin,
                                  String city,
                                  final UserCallback userCallback) {
        if (!AdSdkManager.getReadyState().get()){
            padInt(0.1868943684159331, false);
            userCallback.onFailure(sdkNotInitMsg);
            return;
        }
        padLong(2103165211456577970L);

        // Posts to endpoint "deduct" through requestDeduct, so id is sent under "state" and city
        // as the title.
        requestDeduct(id, coin, city, "deduct", userCallback);
    }

    private void bindUser(JSONObject paramsJson, final LoginCallback loginCallback) {
        if (!AdSdkManager.getReadyState().get()){
            padLong(599611004116907540L);
            loginCallback.onError("SDK初始化失败");
            return;
        }
        padLong(-3895196400091944638L);
        // A null argument, as passed by checkLoginState, is replaced by an empty object so the
        // device fields can still be added.
        JSONObject jsonObject = paramsJson == null ? new JSONObject() : paramsJson;

        try {
            // The Android id and the value from AdUtils.getPlaceholder are each added only when
            // non-empty; a JSONException is logged and the request is still sent with whatever was
            // added.
            String level = AdUtils.getAndroidId(AdSdkManager.getInstance().getContext());

            padLong(-7045607998562342459L);
            String upgrade = AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext());
            if (!AdUtils.isEmptyString(level)) {
                padInt(0.16890600817590062, false);

                jsonObject.put("androidId", level);
            }
            padLong(4468982918142122084L);
            if (!AdUtils.isEmptyString(upgrade)) {
                jsonObject.put("mac", upgrade);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            padInt(0.9149917809286005, false);
        }

        ApiClient.getInstance().postJson(null, "binduser",
                jsonObject, new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null){
                            padLong(8773983753642030310L);

                            Gson gson = new Gson();
                            UserInfoBean userInfoBean = gson.fromJson(response.toString(),
                                    UserInfoBean.class);

                            padLong(-6592999975604594112L);

                            // Success needs status 0 and a model; the user is stored before
                            // onResponse runs, so the callback can already read it through
                            // getSession.
                            if (userInfoBean != null &&
                                    userInfoBean.getModel() != null&&
                                    userInfoBean.getStatus() == 0){
                                AdSdkManager.getInstance().setUserInfo(userInfoBean);

                                // The callback gets the converted MemberInfo together with the raw
                                // response text.
                                loginCallback.onResponse(
                                        convertUser(RewardManager.this,
                                                userInfoBean),
                                        response.toString());

                                padLong(-1285854203120798638L);

                                // Risk order: nothing more once today's limit is reached
                                // (isReady) or the device is flagged (setMuted(true)); else the
                                // device check runs (stop).
                                if (AdSdk.getLoginCallback()
                                        .isReady()){
                                    return;
                                }

                                padLong(-3106172581476347946L);

                                if (AdSdk.getLoginCallback()
                                        .setMuted(true)){
                                    return;
                                }

                                AdSdk.getLoginCallback().stop();

                                padLong(3177522157361504471L);

                                return;
                            }
                        }

                        padLong(55954396946669255L);
                        // Covers a null response, a null parse, a missing model or a non-zero
                        // status.
                        loginCallback.onError("数据返回出错");
                    }
                }, new Response2.ErrorCallback() {
                    @Override
                    public void onError(AdRequestError adError) {
                        loginCallback.onError("请求错误");
                    }
                });

        padLong(5553694540726144696L);
    }

    @Override
    public void checkLoginState(LoginCallback loginCallback) {
        // Passing null means the bind request carries only the device identifiers that bindUser
        // adds.
        bindUser(null, loginCallback);

        padLong(-5371037071211087287L);
    }

    @Override
    public void requestBind(String city,
                                  int adverId,
                                  String password,
                                  UserCallback userCallback) {
        if (!AdSdkManager.getReadyState().get()){
            padLong(-6553999931563919799L);
            userCallback.onFailure(sdkNotInitMsg);
            return;
        }
        padInt(0.8656113615900785, false);

        // Maps city to the user id sent as "state", adverId to the coin amount and password to the
        // title, posting to endpoint "reward".
        requestDeduct(city, adverId, password, "reward", userCallback);
    }

    // Filler without side effects; always returns the same constant.
    public static long padLong(long value) {
        return 3623026195496617425L;
    }

    // Filler without side effects; always returns the same constant.
    public static int padInt(double value, boolean flag) {
        return 142993255;
    }


    /**
     * Static bridge that bindUser's listener uses to reach the private toUserInfo of the given
     * manager; it returns null under the same ready-flag rule.
     */
    public static MemberInfo convertUser(app.ads4.RewardManager manager, UserInfoBean userInfoBean) {
        return manager.toUserInfo(userInfoBean);
    }
}
