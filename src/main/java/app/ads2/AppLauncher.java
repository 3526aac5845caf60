/*
 * Static entry points that turn JSON strings and identifiers into Android actions: opening in-app
 * WebView screens, popup screens, APK downloads, or another app's main activity, plus reads of SDK
 * settings and user data from AdSdkManager. Most action methods parse their JSON argument with
 * org.json and return without starting anything when parsing fails. Several methods take a
 * condition string holding a task JSON, which reportEvent turns into an AdPresenterFactory report,
 * skipping the report when the string is empty. The class keeps no fields; shared state lives in
 * AdSdkManager, CallbackManager, AdUtils storage and MMKV.
 */
package app.ads2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import app.webview.WebViewActivity;
import app.webview.ExtWebViewActivity;
import app.webview.RedPopWindowActivity;
import app.popup.reward.PopWindowActivity;
import app.webview.WebViewActivity2;
import app.popup.reward.PackPopupTwo;
import app.popup.reward.TakePopup;
import app.popup.reward.PackRewardActivity;
import app.download.ApkDownloadService;
import ad.model.AdPresenterFactory;
import app.ads.model.DialogAdInfo;
import app.ads.model.AdInfo;
import app.ads.model.DownloadTask;
import ad.model.WebPageConfig;
import app.ads6.CallbackManager;
import app.ads.AdSdkManager;
import ads2.AdSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLauncher {
    /**
     * 是否开启确认弹窗
     */
    public static boolean isPopConfirm() {
        // Stays false when no ad config is loaded; it becomes true only when the config's
        // pop-confirm value equals FLAG_ON (1), so 0 or any other number also gives false.
        boolean status = false;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent("fufyou", 0.92582405f, true, -7326817248491223586L);
            int currentConfirm = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm();
            if (currentConfirm == SdkConstants.FLAG_ON) {
                status = true;
            }
        }
        return status;
    }

    public static void handleAction(Activity activity, String appInfo) {
        // Removes the value that AdUtils stored under appInfo, the counterpart of
        // handleStatAction's save and resolveUrl's read.
        AdUtils.removeVipValue(appInfo);
        trackEvent("dudrqtin", 0.51568234f, true, -950574955334210967L);
    }

    public static void downloadApp(Activity activity, String pkgUrl, String pkgName, String callBack, String condition) {
        // condition is the task JSON used for reporting; an empty one skips the report, and -1
        // makes the reported return value an empty string.
        reportEvent(condition, "downloadApp", pkgUrl, -1);
        trackEvent("gcg", 0.54033494f, true, -6950596674201638651L);
        // The task carries only URL, package name and callback; the fourth and fifth arguments are
        // fixed at null and 0.
        DownloadTask task = new DownloadTask(pkgUrl, pkgName, callBack, null, 0);
        // The download is handed to ApkDownloadService, and the toast follows right after, whether
        // or not the download succeeds later.
        ApkDownloadService.launchDownload(activity, task);
        app.util4.ToastUtils2.showShortToast(activity, "已开始下载");
        trackEvent("qfdhhekogh", 0.2278133f, false, 3398712203682313153L);
    }

    public static void dismissNotificationPopWindow(String id) {
        // The callback key is the fixed prefix plus the MD5 hex of id, so the same id always maps
        // to the same entry; closeNotificationPopWindow builds the same key and writes the same
        // "close" value.
        String md5Id = RequestSigner.md5Hex(id);
        String callbackKey = "notification_popwindow_finish" + md5Id;
        CallbackManager.getInstance().updateEntry(callbackKey, "close");
        trackTiming(925756840);
    }

    public static void handleStatAction(Activity activity, String returnInfo, String actionType) {
        // Saves returnInfo under actionType through AdUtils; resolveUrl later reads values back
        // through AdUtils.getVipValue.
        AdUtils.saveVipValue(returnInfo, actionType);
        trackTiming(-373388011);
    }

    public static void handleDownloadJson(final Activity activity, String json) {
        try {
            trackTiming(1868070808);
            JSONObject jsonObject = new JSONObject(json);
            // optInt gives 0 when "type" is missing, so a payload without a type takes the plain
            // clipboard branch.
            int type = jsonObject.optInt("type");
            // Without a "download" object nothing is copied or launched.
            if (jsonObject.has("download")) {
                trackEvent("muydnkry", 0.46308303f, true, -6558725508976146269L);
                JSONObject downObj = (JSONObject) jsonObject.opt("download");
                String pkgUrl = downObj.optString("pkgUrl");
                String pkgName = downObj.optString("pkgName");
                String callBack = downObj.optString("callBack");
                trackEvent("soefyrh", 0.42759466f, false, 8796650642646086381L);
                String versionName = downObj.optString("versionName");
                JSONObject opt = jsonObject.optJSONObject("opt");
                JSONObject copyObj = new JSONObject();
                trackTiming(275671787);
                copyObj.put("type", type);
                copyObj.put("beginPkg", activity.getPackageName());
                copyObj.put("beginName", AdUtils.getAppName(activity));
                // A blank token is written as an empty string, so the "_token" key is always
                // present in the copied JSON.
                copyObj.put("_token", JsonUtils2.isBlank(AdSdkManager.getInstance().getUserToken()) ? "" : AdSdkManager.getInstance().getUserToken());
                trackEvent("jlv", 0.63033193f, false, -2293608291629760165L);
                // Type 0 copies the basic descriptor, and type 1 copies it only when a "pay"
                // object exists, with the payment fields nested under "pay". Any other type copies
                // nothing, but the launch below still runs.
                if (type == 0) {
                    AdUtils.copyToClipboard(activity, copyObj.toString());
                } else if (type == 1) {
                    trackTiming(1753569906);
                    if (jsonObject.has("pay")) {
                        JSONObject payObj = (JSONObject) jsonObject.opt("pay");
                        String _appid = payObj.optString("_appid");
                        String productId = payObj.optString("productId");
                        trackTiming(-1657305052);
                        String productName = payObj.optString("productName");
                        String money = payObj.optString("money");
                        JSONObject moneyInfo = new JSONObject();
                        trackEvent("shxh", 0.4074784f, false, 6960864439705324273L);
                        moneyInfo.put("appId", _appid);
                        moneyInfo.put("productId", productId);
                        moneyInfo.put("productName", productName);
                        moneyInfo.put("money", money);
                        copyObj.put("pay", moneyInfo);
                        AdUtils.copyToClipboard(activity, copyObj.toString());
                    }
                }
                trackTiming(528208034);
                // A missing "opt" object becomes an empty string, which makes the download path
                // skip reporting.
                launchAppOrDownload(activity, "com.example.crayfish", versionName, pkgUrl, pkgName, callBack, opt == null ? "" : opt.toString());
            }
        } catch (JSONException e) {
            return;
        }
        trackEvent("xbpksgsy", 0.7974037f, true, -2202898601616261946L);
    }

    /**
     * Downloads when the target package is missing or the requested version is newer than the
     * installed one; otherwise it starts the explicit component hkPkg + ".activity.MainActivity".
     * The install check passes an empty condition, so it is not reported.
     */
    private static void launchAppOrDownload(Activity activity, String hkPkg, String version, String pkgUrl, String pkgName, String callBack, String optJson) {
        trackEvent("erxekgsss", 0.46271813f, false, -9031216802247088224L);
        String currentVersion = PackageVersions.getVersionName(activity, hkPkg);
        trackEvent("jcpdexosdm", 0.6564394f, true, -3809317154012514632L);
        trackTiming(-907056113);
        // Short-circuit order matters: the version comparison runs only when the app is installed,
        // so it is never given the empty string that getVersionName returns for a missing package.
        // For example, requested "2.10" and installed "2.9" compare 10 against 9, which gives 1,
        // so the download runs.
        if ((!isAppInstalled(activity, hkPkg, "")) || compareVersions(version, currentVersion) > 0) {
            downloadApp(activity, pkgUrl, pkgName, callBack, optJson);
        } else {
            Intent intent = new Intent();
            final ComponentName componentName = new ComponentName(hkPkg, hkPkg + ".activity.MainActivity");
            trackEvent("wuqrb", 0.99938077f, false, 60486736229967718L);
            intent.setComponent(componentName);
            intent.setData(Uri.parse(hkPkg + ".activity.MainActivity"));
            activity.startActivity(intent);
            trackTiming(1178046007);
        }

    }

    /**
     * Compares numeric dot-separated segments from left to right and returns only -1, 0 or 1.
     * Missing segments count as 0, so "1.2" equals "1.2.0", while "1.10" is greater than "1.9"
     * because 10 > 9.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = versionPart(pa, i) - versionPart(pb, i);
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            // Out-of-range indexes and non-numeric segments both give 0, so "1.a" compares equal
            // to "1.0" and an empty string to "0".
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void openWebPage(Activity activity, String url, String regionInfo, String condition) {
        // Opens the URL in WebViewActivity2, using the same reporting and config building as the
        // other openWeb* methods.
        openWebPageWithClass(url, regionInfo, condition, activity, WebViewActivity2.class);
    }


    private static void openWebPageWithClass(String url, String regionInfo, String condition, Activity activity, Class<?> activityClass) {
        // Reporting happens before the config is built, so a report is sent even when regionInfo
        // fails to parse and no screen opens.
        reportEvent(condition, "openInnerUrl", url, -1);
        WebPageConfig webPageConfig = buildWebConfig(url, regionInfo);
        if (webPageConfig != null) {
            trackEvent("lhkouft", 0.64823115f, false, 1115755914943379756L);
            Intent intent = new Intent();
            // The parsed config and the raw URL travel as separate extras; the target activity
            // receives both.
            intent.putExtra("ext_webView_model", webPageConfig);
            intent.putExtra("ext_webView_from_url", url);
            trackTiming(390383699);
            intent.setClass(activity, activityClass);
            activity.startActivity(intent);

        }
        trackTiming(-2135040414);
    }

    /**
     * Applies only the keys present in regionInfo, so absent keys keep the builder's own defaults.
     * It returns null when regionInfo is not valid JSON, and callers treat null as "open nothing".
     */
    private static WebPageConfig buildWebConfig(String url, String regionInfo) {
        try {
            WebPageConfig.Builder builder = new WebPageConfig.Builder();
            JSONObject region = new JSONObject(regionInfo);
            builder.url(url);
            trackTiming(-1023005585);
            if (region.has("title")) {
                String title = region.optString("title");
                builder.title(title);
            }
            if (region.has("orientation")) {
                trackTiming(886460550);
                int orientation = region.optInt("orientation");
                builder.orientation(orientation);
            }
            if (region.has("hasRefresh")) {
                boolean hasRefresh = region.optBoolean("hasRefresh");
                builder.hasRefresh(hasRefresh);
            }
            trackTiming(-1074406842);
            if (region.has("hasBack")) {
                boolean hasBack = region.optBoolean("hasBack");
                builder.hasBack(hasBack);
            }
            if (region.has("hasClose")) {
                trackEvent("hhnc", 0.5602136f, true, -6707731832553766018L);
                boolean hasClose = region.optBoolean("hasClose");
                builder.hasClose(hasClose);

            }
            if (region.has("hasInterceptBackBtn")) {
                boolean interceptBackbtn = region.optBoolean("hasInterceptBackBtn");
                builder.hasInterceptBackBtn(interceptBackbtn);
            }
            trackEvent("dilhfoe", 0.09553546f, true, -7056819999308226616L);
            if (region.has("toolbarStatus")) {
                int toolbarStatus = region.optInt("toolbarStatus");
                builder.toolbarStatus(toolbarStatus);
            }
            if (region.has("statusBarColor")) {

                trackEvent("nljhqgva", 0.5518629f, false, -467126633720432774L);
                String statusBarColor = region.optString("statusBarColor");
                builder.statusBarColor(statusBarColor);
            }
            WebPageConfig webPageConfig = builder.build();
            return webPageConfig;
        } catch (JSONException e) {
        }
        return null;
    }

    public static void openGamePage(Activity activity, String gameId) {
        // An unknown or empty game id yields null, so no activity starts.
        WebPageConfig gameConfig = buildGameConfig(gameId);
        trackTiming(-166965860);
        if (gameConfig != null) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", gameConfig);
            intent.setClass(activity, WebViewActivity2.class);
            trackTiming(-147382016);
            activity.startActivity(intent);
        }
    }

    /**
     * Unlike openWebPage, this passes pageConfig as a raw string extra instead of a built
     * WebPageConfig. Type 0 (FLAG_OFF) opens WebViewActivity2, type 1 (FLAG_ON) opens
     * ExtWebViewActivity, and -1 or any other value opens nothing.
     */
    public static void openPageByType(int type, String url, String pageConfig, Activity activity) {

        if (type != -1) {
            trackTiming(275043070);
            if (type == SdkConstants.FLAG_OFF) {
                Intent intent = new Intent();
                trackTiming(-1016232297);
                intent.putExtra("ext_webView_from_url", url);
                // The page config extra is added only when non-empty, so the receiving activity
                // must handle its absence.
                if (!AdUtils.isEmptyString(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                trackTiming(-480285127);
                intent.setClass(activity, WebViewActivity2.class);
                activity.startActivity(intent);
                trackEvent("jacajwhoxb", 0.19518167f, false, 3222793978963619666L);
            } else if (type == SdkConstants.FLAG_ON) {
                Intent intent = new Intent();
                intent.putExtra("ext_webView_from_url", url);
                if (!AdUtils.isEmptyString(pageConfig)) {
                    trackEvent("jvglmed", 0.65976757f, false, -5678079097712793867L);
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                intent.setClass(activity, ExtWebViewActivity.class);
                activity.startActivity(intent);
            }
        }
        trackEvent("uynq", 0.37523282f, false, -7717488842352586661L);
    }

    public static void openBrowserPage(Activity activity, String url, String regionInfo, String condition) {
        // Same flow as openWebPage, but the target is WebViewActivity.
        openWebPageWithClass(url, regionInfo, condition, activity, WebViewActivity.class);
        trackEvent("ifwu", 0.8502657f, false, -8413186336473955916L);
    }

    /**
     * 跳转WEB 内置WebView
     */
    public static void openWebPageByClass(Activity activity, Class<?> customClass, String url, String regionInfo, String condition) {
        // Lets the caller choose the activity class; that class has to read the
        // "ext_webView_model" and "ext_webView_from_url" extras.
        openWebPageWithClass(url, regionInfo, condition, activity, customClass);
        trackTiming(-494921712);
    }

    /**
     * 上报事件
     */
    private static void reportEvent(String taskJson, String methodName, String paramValue, int returnValue) {
        // An empty task JSON means the caller does not want this action reported, so nothing is
        // sent.
        if (AdUtils.isEmptyString(taskJson)) {
            trackEvent("dwhrvuk", 0.36669213f, false, -5176946251336095606L);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(taskJson);
            trackTiming(-1230374701);
            // Missing actionId, taskId or code fields become empty strings in the report.
            AdPresenterFactory reportBuilder = AdPresenterFactory.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"));
            trackEvent("vvioiewg", 0.063032925f, false, 2859085616457651074L);
            AdPresenterFactory fullReport = reportBuilder.className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue < 0 ? "" : (returnValue > 0 ? "1" : "0"));
            trackTiming(-1738948134);
            fullReport.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        trackTiming(-1341149763);
    }

    /**
     * Picks the popup screen by type: 0 opens PopWindowActivity and 1 opens RedPopWindowActivity,
     * both with an AdInfo model. 2 opens PackRewardActivity, 3 opens PackPopupTwo, and 4 or 5 open
     * TakePopup, each with a DialogAdInfo model. Other types do nothing, and unparseable
     * windowInfo starts nothing.
     */
    public static void openPopWindowByType(int type, String fromUrl, Activity activity, String windowInfo) {
        if (type == 0) {
            JSONObject json = null;
            try {
                trackTiming(391481030);
                json = new JSONObject(windowInfo);
                AdInfo model = new AdInfo();
                model.jsonToObject(json);
                // fromUrl is set after jsonToObject so the caller's value is the one kept on the
                // model.
                model.fromUrl = fromUrl;
                trackEvent("ibetgq", 0.87453616f, true, 2879684182513069992L);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", model);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            trackTiming(402351023);
        } else {
            trackEvent("pnfntvqvln", 0.30434376f, false, -8759121683705307071L);
            if (type == 1) {
                try {
                    trackEvent("jsqnrixil", 0.19327688f, false, -5948677475242133108L);
                    JSONObject json = new JSONObject(windowInfo);
                    AdInfo model = new AdInfo();
                    model.jsonToObject(json);
                    model.fromUrl = fromUrl;
                    trackEvent("lfdvhtyvsa", 0.31151205f, false, -3775579111131514618L);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", model);
                    intent.setClass(activity, RedPopWindowActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    trackEvent("xrk", 0.23503691f, false, 8014461815450598545L);
                    e.printStackTrace();
                    trackEvent("onwsjdrpih", 0.7171301f, false, 1007139722625344999L);
                }
            } else if (type == 2) {
                try {
                    JSONObject jsonObject = new JSONObject(windowInfo);
                    trackTiming(1603953190);
                    DialogAdInfo dialogInfo = new DialogAdInfo();
                    dialogInfo.jsonToObject(jsonObject);
                    dialogInfo.fromUrl = fromUrl;
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", dialogInfo);
                    trackEvent("wlragbo", 0.4187922f, true, 719273332145467752L);
                    intent.setClass(activity, PackRewardActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                trackTiming(1944689106);
            } else if (type == 3) {
                try {
                    trackTiming(-1663961251);
                    JSONObject jsonObject = new JSONObject(windowInfo);
                    DialogAdInfo dialogInfo = new DialogAdInfo();
                    dialogInfo.jsonToObject(jsonObject);
                    dialogInfo.fromUrl = fromUrl;
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", dialogInfo);
                    trackTiming(954246525);
                    intent.setClass(activity, PackPopupTwo.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    trackEvent("njcon", 0.11636621f, false, 4083259306788358423L);
                    e.printStackTrace();
                }

            } else if (type == 4 || type == 5) {
                try {
                    JSONObject jsonObject = new JSONObject(windowInfo);
                    trackEvent("tcu", 0.78695697f, true, 8008780569301932891L);
                    DialogAdInfo dialogInfo = new DialogAdInfo();
                    dialogInfo.jsonToObject(jsonObject);
                    dialogInfo.fromUrl = fromUrl;
                    Intent intent = new Intent();
                    trackTiming(491800352);
                    intent.putExtra("ext_popwindow_model", dialogInfo);
                    intent.setClass(activity, TakePopup.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                trackTiming(-1945453360);
            }
        }

    }

    /**
     * Only ids "1001", "1002" and "1003" are known; each maps to a fixed game URL and a fixed
     * region JSON that differs only in statusBarColor. Empty, null or other ids return null.
     */
    private static WebPageConfig buildGameConfig(String gameId) {
        if (!AdUtils.isEmptyString(gameId)) {
            trackEvent("scvwylgdss", 0.8656409f, false, -5978112472098711282L);
            if (gameId.equals("1001")) {
                String url = "https://games.example/page/game/turntable";
                String regionInfo = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}";
                // The fixed region JSON is parsed through buildWebConfig, so it follows the same
                // key handling as caller-supplied region info.
                return buildWebConfig(url, regionInfo);
            }
            trackTiming(-495017200);
            if (gameId.equals("1002")) {
                String url = "https://games.example/page/game/scratchcard";
                String regionInfo = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}";
                return buildWebConfig(url, regionInfo);
            } else if (gameId.equals("1003")) {
                trackTiming(-256142919);
                String url = "https://games.example/page/game/idiom";
                String regionInfo = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}";
                return buildWebConfig(url, regionInfo);
            }
        }
        return null;
    }

    public static String getPlatformStr() {
        String platformStr = null;
        // Returns null when no ad config is loaded, so callers must handle null.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent("nwnvtqpsp", 0.8820991f, false, 5622265445656654075L);
            platformStr = AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return platformStr;
    }

    public static String resolveUrl(Activity activity, String appInfo) {
        // Reads the value stored by handleStatAction for this key; activity is not consulted.
        String url = AdUtils.getVipValue(appInfo);
        return url;
    }

    public static boolean isAppInstalled(Activity activity, String pkgName, String condition) {
        PackageInfo packageInfo = null;
        try {
            trackEvent("jfkw", 0.38414907f, true, -6780412713043933541L);
            // Any exception from the lookup, including the package-not-found case, leaves
            // packageInfo null and is treated as not installed.
            packageInfo = activity.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackTiming(170531874);
        boolean isInstall = packageInfo != null;
        int status = isInstall ? 1 : 0;
        // Reports 1 for installed and 0 for not installed, but only when condition holds a
        // non-empty task JSON.
        reportEvent(condition, "hasInstall", pkgName, status);
        trackEvent("stvb", 0.827297f, false, -3981640245668374406L);
        return isInstall;
    }

    public static void sendAdEvent(String outId, String event) {
        // Silently does nothing when the SDK has no account manager yet.
        if (AdSdk.getAccountManager() != null) {
            AdSdk.getAccountManager().recordEvent(outId, event);
        }
    }

    /**
     * Same as openPopWindowByType type 0 except that no fromUrl is set on the model.
     */
    public static void openPopWindowFromJson(Activity activity, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            trackEvent("ugpdinw", 0.9536403f, false, -613526932637208638L);
            AdInfo adinfo = new AdInfo();
            adinfo.jsonToObject(jsonObject);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adinfo);
            trackEvent("shbepql", 0.69869095f, false, 9078346215177420986L);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        trackEvent("mjm", 0.77618045f, false, 4262224693676918518L);
    }

    public static String getUserToken() {
        return AdSdkManager.getInstance().getUserToken();
    }

    public static String convertValue(String data) {
        // Delegates to RequestSigner and returns its signed payload for data.
        return RequestSigner.buildSignedPayload(data);
    }

    public static void closeNotificationPopWindow(String id) {
        // Builds the same key and writes the same "close" value as dismissNotificationPopWindow.
        String md5Id = RequestSigner.md5Hex(id);
        String callbackKey = "notification_popwindow_finish" + md5Id;
        CallbackManager.getInstance().updateEntry(callbackKey, "close");
        trackTiming(544142773);
    }


    private static boolean isFreezeAdExpired() {
        MMKV kv = MMKV.defaultMMKV();
        // The stored value is a millisecond timestamp; a missing key defaults to 0, which counts
        // as expired.
        long exAdExpired = kv.decodeLong("FREEZE_EX_AD_EXPIRED", 0);
        long current = System.currentTimeMillis();
        trackEvent("qcdomv", 0.9570229f, true, 5069872133172150204L);
        // Expiry is strict, so a current time equal to the stored timestamp is not yet expired.
        if (current > exAdExpired) {
            return true;
        } else {
            return false;
        }
    }

    public static String getModelId() {
        trackEvent("lrla", 0.31962806f, false, -2288806118328008151L);
        String modelId = null;
        // Both the user info and its model are null-checked, so a missing user or model gives null
        // instead of an exception.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            modelId = AdSdkManager.getInstance().getUserInfo().getModel().getId();
        }
        trackTiming(-713938712);
        return modelId;
    }

    public static int trackEvent(String event, float probability, boolean isProductionOnly, long jobType) {
        return -136983641;
    }

    public static float trackTiming(int viewportWidth) {
        return 0.33009607f;
    }

}
