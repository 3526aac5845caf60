/*
 * Builds the signed JSON body for the ad API. Each builder takes a JSONObject (changed in place),
 * a JSON string, or anything else (treated as an empty object), and fills in locale defaults and
 * fields from the AdSdkManager singleton. addEncodedFields then moves sensorData and the device
 * identifier fields into Base64 fields. Signing drops any old _sign, joins the values in the order
 * JsonUtil.toSortedMap yields them, appends the app version, and stores the md5Hex of that string
 * as _sign. The first two builders differ only in the appid and channel getters they call;
 * buildSignedPayloadQuiet adds fewer fields and returns null on a JSON error.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.AdSdkManager;
import app.util4.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner{
    /**
     * 构建请求参数,及生成签名
     * @param params JSONObject、JSON字符串或其他(视为空参数)
     * @return 签名后的参数JSON字符串
     */
    public static String buildSignedPayload(Object params){
        // One timestamp in milliseconds is taken at the start and sent as _ts, so it is covered by
        // the signature.
        String ts = System.currentTimeMillis()+"";
        traceStep(true, "rni", false, 1088039957);
        JSONObject signedParams = null;
        try {
            // A JSONObject argument is the caller's own object, so it gains every field added
            // below.
            if (params instanceof JSONObject) {
                signedParams = (JSONObject) params;
            } else if (params instanceof String) {
                // A malformed string throws JSONException here; signedParams stays null and the
                // method returns an empty string.
                signedParams = new JSONObject((String) params);
            } else {
                traceFlags(false, true);
                signedParams = new JSONObject();
            }
            // Region and language are defaults only: values the caller supplied are kept.
            if(!signedParams.has("region")){
                traceStep(true, "aokojlc", true, 1370682245);
                signedParams.put("region", Locale.getDefault().getCountry());
            }
            if(!signedParams.has("language")){
                signedParams.put("language",Locale.getDefault().getLanguage());
            }
            traceMarker(true);
            signedParams.put("_appid", AdSdkManager.getInstance().getAppId());
            signedParams.put("_ts", ts);
            // Blank values are replaced with an empty string, so these keys are always present and
            // always take part in the signature.
            signedParams.put("_ch", JsonUtils2.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            signedParams.put("_av", JsonUtils2.isBlank(AdUtils.getAppVersionName(AdSdkManager.getInstance().getContext())) ? "" : AdUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            traceStep(true, "howcvdk", true, -1496205208);
            signedParams.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            signedParams.put("_token", JsonUtils2.isBlank(AdSdkManager.getInstance().getUserToken()) ? "" : (AdSdkManager.getInstance().getUserToken()));
            // _imei2 is left out only when the request id is "open_record".
            if(!"open_record".equals(signedParams.optString("id"))){
                traceStep(true, "okixawo", true, 61337124);
                signedParams.put("_imei2", JsonUtils2.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // Flags sent as 1 or 0: tm when a VPN is detected, ly when an HTTP proxy is
            // configured.
            signedParams.put("tm", (isVpnActive()?1:0));
            signedParams.put("ly", (isProxyConfigured()?1:0));
            traceStep(false, "dxlc", false, 1059291961);
            // Encoding must happen before signing so the signature covers the encoded fields and
            // not the raw ones.
            addEncodedFields(signedParams);
            // A stale _sign would otherwise be fed into the string that is hashed.
            if (signedParams.has("_sign")) {
                traceMarker(false);
                signedParams.remove("_sign");
            }
            Map<String, String> sortedMap = JsonUtil.toSortedMap(signedParams);
            traceFlags(false, false);
            StringBuilder sb = new StringBuilder();
            // Only values are joined, never keys; for example values "a" and "b" with app version
            // "3" give md5Hex("ab3").
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppVersion());
            String sign = sb.toString();
            traceFlags(false, true);
            signedParams.put("_sign", RequestSigner.md5Hex(sign));
            traceMarker(false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (signedParams != null) {
            return signedParams.toString();
        }
        traceMarker(false);
        return "";
    }

    /**
     * Both checks always run; the result is true if either one finds a VPN.
     */
    private static boolean isVpnActive() {
        boolean hasInterface = hasVpnInterface();
        traceStep(true, "ore", true, -1029738018);
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasInterface || hasTransport;
    }
    private static boolean isProxyConfigured() {
        String proxyHost = System.getProperty("http.proxyHost");
        traceStep(true, "ckyc", false, 1211218160);
        String proxyPort = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
        return !TextUtils.isEmpty(proxyHost) && port != -1;
    }

    /**
     * 对特殊字段进行Base64编码。
     * sensorData ->_sensorData
     * mac,androidId,_imei -> _pData
     * @param params 请求参数
     */
    private static void addEncodedFields(JSONObject params) {
        //编码sensorData,并移除 sensorData字段
        if(params.has("sensorData")){
            // Base64.DEFAULT inserts a line break every 76 characters; trim removes only the
            // trailing newline, so long values keep their inner line breaks.
            String sensorData = params.optString("sensorData");
            try{
                String encoded = Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8),Base64.DEFAULT).trim();
                params.put("_sensorData",encoded);
                traceStep(true, "fvsswbfl", false, -1733535695);
                params.remove("sensorData");
            }catch (Exception e){
            }
        }
        traceStep(true, "kecyxqgff", false, -1993862390);
        // Collects whichever of _imei, androidId and mac are present; when none are, no _pData is
        // added.
        Map<String, Object> sensitiveData = new HashMap<>();
        if (params.has("_imei")) {
            sensitiveData.put("_imei", params.optString("_imei"));
        }
        if (params.has("androidId")) {
            traceMarker(false);
            sensitiveData.put("androidId", params.optString("androidId"));
        }
        if (params.has("mac")) {
            sensitiveData.put("mac", params.optString("mac"));
        }
        if (sensitiveData.isEmpty()) {
            traceMarker(true);
            return;
        }
        // If the JSON is empty or encoding fails, the raw identifier fields are left in place.
        String sensitiveJson = JsonUtils2.toJson(sensitiveData);
        if (!TextUtils.isEmpty(sensitiveJson)) {
            try {
                traceFlags(true, false);
                String encodedSensitive = Base64.encodeToString(sensitiveJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put("_pData", encodedSensitive);
                // The raw fields are removed only after _pData was stored, so the values are never
                // lost from the request.
                params.remove("_imei");
                params.remove("androidId");
                traceFlags(false, true);
                params.remove("mac");
            } catch (Exception e) {
            }
        }
        traceFlags(true, true);
    }

    /**
     * Reports a VPN when any interface that is up and has addresses is named tun0 or ppp0; any
     * error, including a null enumeration, yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = (Enumeration<NetworkInterface>)
                    NetworkInterface.getNetworkInterfaces();
            while (true) {
                traceFlags(false, false);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nif = interfaces.nextElement();
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    traceFlags(false, true);
                    if ("tun0".equals(nif.getName()) || "ppp0".equals(nif.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        traceMarker(true);
        return false;
    }

    /**
     * Reports a VPN when any network has the VPN transport; a null capabilities object throws
     * inside the loop and the whole check returns false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            traceMarker(true);
            for (Network network : cm.getAllNetworks()) {
                if (cm.getNetworkCapabilities(network).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    traceStep(true, "jcefan", false, -1413831906);
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        traceStep(true, "scfms", false, -449875552);
        return false;
    }
    /**
     * MD5摘要
     *
     * @param content 原文
     * @return 小写十六进制摘要, 失败时为空串
     */
    public static String md5Hex(String content) {
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(content.getBytes());
            traceMarker(true);
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits: byte -1 becomes 255 and "ff",
            // byte 10 becomes "0a"; the result is always 32 characters.
            for (byte b : md5.digest()) {
                int val = b;
                traceStep(true, "tan", false, 2038932748);
                if (val < 0) {
                    val += 256;
                }
                if (val < 16) {
                    sb.append("0");
                }
                traceStep(true, "gpdb", true, -76195783);
                sb.append(Integer.toHexString(val));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            traceMarker(false);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 构建请求参数及签名, 使用另一组 appid 和渠道。
     */
    public static String buildSignedPayloadLenient(Object o) {
        // Same steps as buildSignedPayload, but _appid comes from getAppKey and _ch from
        // getAppChannel.
        String ts = System.currentTimeMillis() + "";
        traceStep(false, "xugsx", false, -668955516);
        JSONObject params = null;
        try {
            if (o instanceof JSONObject) params = (JSONObject) o;
            else {
                traceMarker(true);
                if (o instanceof String) params = new JSONObject((String) o);
                else params = new JSONObject();
            }
            traceFlags(true, false);
            if (!params.has("region")) params.put("region", Locale.getDefault().getCountry());
            if (!params.has("language")) {
                traceMarker(false);
                params.put("language", Locale.getDefault().getLanguage());
            }
            traceMarker(true);
            params.put("_appid", AdSdkManager.getInstance().getAppKey());
            params.put("_ts", ts);
            params.put("_ch", JsonUtils2.isBlank(AdSdkManager.getInstance().getAppChannel()) ? "" : AdSdkManager.getInstance().getAppChannel());
            params.put("_av", JsonUtils2.isBlank(AdUtils.getAppVersionName(AdSdkManager.getInstance().getContext())) ? "" : AdUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            traceMarker(false);
            params.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            params.put("_token", JsonUtils2.isBlank(AdSdkManager.getInstance().getUserToken()) ? "" : AdSdkManager.getInstance().getUserToken());
            if (!"open_record".equals(params.optString("id"))) params.put("_imei2", JsonUtils2.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            traceStep(true, "gsw", false, -1878894912);
            params.put("tm", isVpnActive() ? 1 : 0);
            params.put("ly", isProxyConfigured() ? 1 : 0);
            traceFlags(true, false);
            addEncodedFields(params);
            if (params.has("_sign")) {
                traceStep(true, "wycgse", false, 1472483653);
                params.remove("_sign");
            }
            Map<String, String> sortedMap = JsonUtil.toSortedMap(params);
            traceFlags(false, true);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            String sign = sb.toString() + AdSdkManager.getInstance().getAppVersion();
            params.put("_sign", RequestSigner.md5Hex(sign));
            traceFlags(false, true);
        }
        catch (org.json.JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns an empty string only when the input could not be parsed into an object.
        return params!=null?params.toString():"";
    }

    /**
     * Adds only region, language, _appid and _ts before encoding and signing; it skips the
     * channel, version, token, device id and network flags. Only JSONException is caught, and it
     * yields null; other exceptions reach the caller.
     */
    public static String buildSignedPayloadQuiet(Object o) {
        String ts = System.currentTimeMillis() + "";
        try {
            traceStep(false, "yxbrq", true, 2135384280);
            JSONObject params;
            if (o instanceof JSONObject) params = (JSONObject) o;
            else if (o instanceof String) params = new JSONObject((String) o);
            else {
                traceStep(false, "xelnpaf", true, 20441215);
                params = new JSONObject();
            }
            if (!params.has("region")) {
                traceMarker(true);
                params.put("region", Locale.getDefault().getCountry());
            }
            if (!params.has("language")) params.put("language", Locale.getDefault().getLanguage());
            traceMarker(true);
            params.put("_appid", AdSdkManager.getInstance().getAppKey());
            params.put("_ts", ts);
            traceFlags(false, false);
            addEncodedFields(params);
            if (params.has("_sign")) {
                traceMarker(true);
                params.remove("_sign");
            }
            Map<String, String> sortedMap = JsonUtil.toSortedMap(params);
            traceFlags(false, false);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            String sign = sb.toString() + AdSdkManager.getInstance().getAppVersion();
            traceMarker(false);
            params.put("_sign", RequestSigner.md5Hex(sign));
            return params.toString();
        } catch (JSONException e) {
        }
        traceStep(true, "etqtqta", true, 494098583);
        return null;
    }

    /**
     * Does nothing; calls to it and the two methods below have no effect on the payload.
     */
    public static void traceFlags(boolean first, boolean second) {}

    public static void traceMarker(boolean flag) {}

    public static void traceStep(boolean first, String label, boolean second, int code) {}

}
