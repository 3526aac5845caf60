/*
 * Builds signed HTTP requests for the ad SDK and hands them to one shared request queue. GET-style
 * calls sign a JSON object, then turn its non-empty entries into a URL-encoded query string. POST
 * and PUT calls sign the JSON body and AES-encrypt it unless the target host matches an exempt
 * list. Base URLs switch between test and live hosts on each call, based on the app info in
 * AdSdkManager. The singleton is built when the class loads, so AdSdkManager must already hold a
 * context by then.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import ad.model.DeviceSecurityInfo;
import ad.model.event.BehaviorEvent;
import ad.model.event.ReportEvent;
import ad.model.event.TrackEvent;

import net.rentarex.AdRequestError;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.rentarex.RequestQueue;
import net.rentarex.Response2;
import net.rentarex.Response2.ErrorCallback;
import net.rentarex.Response2.ResponseListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads2.AesEncryptUtils;
import app.ads2.AdUtils;
import app.ads2.ConfigPrefs;
import app.ads2.JsonUtils2;
import app.ads2.RequestSigner;

import app.http.RequestQueueFactory;
import app.http.ApiRequest;

/**
 * @功能: 广告接口请求
 */
public class ApiClient {

    /**
     * The single queue that gets every request built here. It is created once in the constructor
     * and never replaced.
     */
    private RequestQueue requestQueue;
    /**
     * Eager initialisation runs the constructor on first class access, which calls
     * AdSdkManager.getInstance().getContext(); a missing context at that moment fails class
     * loading.
     */
    private static ApiClient instance = new ApiClient();

    private ApiClient() {
        // Uses the application context so the queue does not hold on to an Activity.
        requestQueue = RequestQueueFactory.newQueue(AdSdkManager.getInstance().getContext().getApplicationContext()); //队列初始化
    }

    /**
     * Checked again on every call, so switching test mode takes effect on the next request. A null
     * appInfo counts as live mode.
     */
    private String getBaseUrl() {
        return AdSdkManager.getInstance().appInfo != null &&AdSdkManager.getInstance().appInfo.isTestMode() ? "http://nb.test.sample-service.example/v1/" : "https://nb.sample-service.example/v1/";
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Same test/live rule as getBaseUrl, but without the version segment; fetchAppOffNotice and
     * trackSensorsData use it.
     */
    private String getRootUrl() {
        String baseUrl = AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTestMode() ? "http://nb.test.sample-service.example/" : "https://nb.sample-service.example/";
        return baseUrl;
    }

    /**
     * Same test/live rule; used only by reportOptimizeEvent.
     */
    private String getHomeUrl() {
        String baseUrl = AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTestMode() ? "http://nb.test.sample-service.example/home/" : "https://nb.sample-service.example/home/";
        return baseUrl;
    }

    /**
     * 获取下架通知web地址
     *
     * @param listener 响应监听
     */
    public void fetchAppOffNotice(ResponseListener<JSONObject> listener) {
        // Passes null params, so getRequest signs an empty object and the query holds only the
        // signing fields. Failures are dropped by the empty callback.
        ApiClient.getInstance().getRequest(getRootUrl(), "Home/AppOffNoticeWeb", null, listener, new ErrorCallback() {
            @Override
            public void onError(AdRequestError error) {

            }
        });
    }

    /**
     * 获取设备信息，进行自动签名处理
     *
     * @param relPath  URL资源
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void getWithDeviceInfo(String relPath, ResponseListener<JSONObject> listener,
                                  ErrorCallback onError) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        StringBuilder requestParams = new StringBuilder();
        try {
            // If any put throws, control jumps to the outer catch, and the request is still sent
            // with whatever query was built so far, possibly none.
            params.put("mac", AdUtils.getPlaceholder(context));
            params.put("androidid", AdUtils.getAndroidId(context));
            params.put("oaid", AdSdkManager.getInstance().getOaid());
            // The quiet signing variant is used here, unlike the plain buildSignedPayload in the
            // other methods; the signing fields must be added before the loop below reads the
            // keys.
            RequestSigner.buildSignedPayloadQuiet(params);

            try {
                // Query order follows the iteration order of the JSONObject keys. Entries with an
                // empty key or value are skipped.
                Iterator iterator = params.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = params.getString(key);
                    if (!AdUtils.isEmptyString(key) && !AdUtils.isEmptyString(value)) {
                        requestParams.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Every pair is written with a leading '&', so the first one is removed. Example:
            // {a:"x y", b:""} gives "&a=x+y", then "a=x+y"; b is skipped and the space is encoded
            // as '+'.
            if (requestParams.length() > 0) {
                requestParams.deleteCharAt(0);
            }

        } catch (JSONException e) {

        }
        String baseUrl = getBaseUrl();
        // The '?' is appended even when the query is empty, giving a URL that ends in "?".
        String url = baseUrl + relPath + "?" + requestParams.toString();
        ApiRequest request =
                new ApiRequest(url, null, listener, onError);
        requestQueue.add3(request);
    }

    /**
     * GET方法
     *
     * @param baseUrl  URL头
     * @param path     URL尾
     * @param params   参数
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void getRequest(String baseUrl, String path, JSONObject params, Response2.ResponseListener<JSONObject> listener, ErrorCallback onError) {
        // Callers may pass null or an empty base to fall back to the versioned base URL.
        if (AdUtils.isEmptyString(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        StringBuilder requestParams = new StringBuilder();
        if (params == null)
            params = new JSONObject();
        // Signing changes params in place, so a caller's JSONObject comes back holding the
        // signature fields.
        RequestSigner.buildSignedPayload(params);

        try {
            Iterator iterator = params.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = params.getString(key);
                if (!AdUtils.isEmptyString(key) && !AdUtils.isEmptyString(value)) {
                    requestParams.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (requestParams.length() > 0) {
            requestParams.deleteCharAt(0);
        }
        // Path is appended straight after baseUrl, so baseUrl must end with '/' or path must start
        // with one.
        String url = baseUrl + path + "?" + requestParams.toString();
        ApiRequest request =
                new ApiRequest(url, null, listener, onError);
        requestQueue.add3(request);
    }

    /**
     * post上报(防刷风险判断)
     * @param token    设备安全令牌
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void postDeviceToken(SecurityToken token, Response2.ResponseListener<JSONObject> listener, Response2.ErrorCallback onError) {
        JSONObject info = new JSONObject();
        try {
            // A null token still sends a signed request whose body has no deviceToken field.
            if(token!=null){
                info.put("deviceToken",token.token);
            }

        } catch (Exception e) {
        }
        // A null base selects the versioned base URL inside postJson.
        postJson(null,"DefenceBrushIsRisk" ,info,listener,onError);
    }

    /**
     * post上报(防刷配置)
     * @param info     设备安全信息
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void fetchBrushConfig(DeviceSecurityInfo info, Response2.ResponseListener<JSONObject> listener, Response2.ErrorCallback onError){
        JSONObject body = new JSONObject();
        try{
            // Any serialisation failure leaves the body empty, and the request is still posted.
            body.put("ext", JsonUtils2.toJson(info));
        }catch (Exception ex){

        }
        postJson(null,"DefenceBrushConfig",body,listener,onError);
    }

    /**
     * Signing happens before the body is turned into a string, so the signature fields are part of
     * the payload whether or not it is encrypted.
     */
    public void postJson(String baseUrl, String path, JSONObject body, ResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        if (body == null)
            body = new JSONObject();
        //附加签名参数
        RequestSigner.buildSignedPayload(body);
        // The URL used to decide encryption is this resolved base, not base plus path.
        if (AdUtils.isEmptyString(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        String rawData = body.toString();
        // The body is serialised again here instead of reusing rawData. The result is the same
        // text, since nothing changes the body in between.
        if (needsEncryption(baseUrl))
            rawData = AesEncryptUtils.encryptAes(body.toString());
        // Differs from putJson only in the leading 1, where putJson passes 2.
        ApiRequest request =
                new ApiRequest(1, baseUrl + path, rawData, listener, errorCallback);
        requestQueue.add3(request);
    }

    /**
     * put上报
     *
     * @param body     数据
     * @param listener 响应监听
     */
    public void putJson(String baseUrl, String relPath, JSONObject body,
                        ResponseListener<JSONObject> listener,
                        ErrorCallback errorCallback) {
        if (body == null)
            body = new JSONObject();
        //附加签名参数
        RequestSigner.buildSignedPayload(body);
        // Same fallback as postJson; the rest of the method matches postJson step for step.
        if (AdUtils.isEmptyString(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        String rawData = body.toString();
        if (needsEncryption(baseUrl))
            rawData = AesEncryptUtils.encryptAes(body.toString());
        // Passes 2 as the leading argument, where postJson passes 1.
        ApiRequest request =
                new ApiRequest(2, baseUrl + relPath, rawData, listener, errorCallback);
        requestQueue.add3(request);
    }

    /**
     * Returns false for an empty URL or a host containing any listed substring. It returns true
     * for every other host and for a URL that cannot be parsed. Example: the live base has host
     * nb.sample-service.example, which contains none of the entries, so its bodies are encrypted.
     */
    public boolean needsEncryption(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Matching uses contains on the host only, so an entry matches anywhere inside the host
        // name.
        List<String> constants = Arrays.asList("nb3", "mini-game.partner-site.example", "nb2");
        try {
            URL url2 = new URL(url);
            String host = url2.getHost();
            for (int i = 0; i < constants.size(); i++) {
                if (host.contains(constants.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A parse failure returns true, so a malformed base still gets an encrypted body.
            return true;
        }
        return true;
    }

    /**
     * 用户行为轨迹上报
     *
     * @param body     请求参数
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void reportEvent(BehaviorEvent body,
                            ResponseListener<JSONObject> listener, Response2.ErrorCallback onError) {
        // body must not be null; toJsonObj is called on it directly.
        postJson(getBaseUrl(), "eventreport", body.toJsonObj(), listener, onError);
    }

    /**
     * 事件上报
     *
     * @param body     请求参数
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void sendReportEvent(ReportEvent body,
                                 ResponseListener<JSONObject> listener, Response2.ErrorCallback onError) {
        postJson(getBaseUrl(), "Jbhuowa", body.toJsonObj(), listener, onError);
    }
    /**
     * 神策数据上报
     *
     * @param body     请求参数
     * @param listener 响应监听
     * @param onError  错误回调
     */
    public void trackSensorsData(TrackEvent body,
                                 ResponseListener<JSONObject> listener, Response2.ErrorCallback onError) {
        // The full endpoint is passed as the base and the path is empty, so the request URL is the
        // root URL followed by SensorsData/Track.
        postJson(getRootUrl() + "SensorsData/Track","", body.toJsonObj(), listener, onError);
    }

    public void postSdkEvent(String event, JSONObject body, ResponseListener<JSONObject> listener, Response2.ErrorCallback onError){
        // This reads AdSdkManager.isTestMode(), not appInfo.isTestMode() as the URL helpers do; in
        // test mode nothing is sent and no callback fires.
        if(AdSdkManager.getInstance().isTestMode()){
            //debug 情况下不做处理
            return ;
        }
        // The event name goes into the base and the app id plus '/' becomes the path. Example:
        // event "show" with app id 42 gives .../sdk/show/42/.
        postJson("https://nb-event.sample-service.example/sdk/"+event+"/", AdSdkManager.getInstance().getAppId()+"/" , body, listener, onError);
    }

    public void reportOptimizeEvent(int eventType, ResponseListener<JSONObject> listener, ErrorCallback onError) {
        // Only types 1 to 5 are handled; any other value returns without sending or calling back.
        if (eventType > 5 || eventType < 1) {
            return;
        }
        JSONObject body = new JSONObject();
        String strxxx = "UserEvent-32";
        // The trace code is made once and stored under this prefs key, so later calls reuse the
        // same value.
        String strCode = ConfigPrefs.getString(AdSdkManager.getInstance().getContext(), strxxx, "");
        // A blank stored value is treated like a missing one and replaced with a new id.
        if (JsonUtils2.isBlank(strCode)) {
            strCode = AdUtils.createUseId();
            ConfigPrefs.putString2(AdSdkManager.getInstance().getContext(), strxxx, strCode);
        }
        try {
            // Only types 1 and 2 send the trace code; types 3 to 5 send just the id.
            if (eventType == 1) { //打开记录页
                body.put("id", "open_record");
                body.put("tracecode", strCode);
            } else if (eventType == 2) { //打开匹配页
                body.put("id", "open_match");
                body.put("tracecode", strCode);
            } else if (eventType == 3) { //拒绝写入授权
                body.put("id", "authwrite_reject");
            } else if (eventType == 4) { //退出
                body.put("id", "exit_left");
            } else if (eventType == 5) { //拒绝设备信息授权
                body.put("id", "authimei_reject");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        StringBuilder requestParams = new StringBuilder();
        // Signing runs after the event fields are set, so they are part of what is signed. The
        // query is then built the same way as in getRequest.
        RequestSigner.buildSignedPayload(body);
        try {
            Iterator iterator = body.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = body.getString(key);
                if (!AdUtils.isEmptyString(key) && !AdUtils.isEmptyString(value)) {
                    requestParams.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (requestParams.length() > 0) {
            requestParams.deleteCharAt(0);
        }
        // Always targets the home URL, whatever the caller's test mode, through the getHomeUrl
        // test/live switch.
        String url = getHomeUrl() + "OptimizeEvent?" + requestParams.toString();
        ApiRequest request =
                new ApiRequest(url, null, listener, onError);
        requestQueue.add3(request);
    }
}
