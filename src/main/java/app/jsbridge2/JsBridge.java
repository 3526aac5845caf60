/*
 * Exposes native actions to JavaScript in a WebView through @JavascriptInterface methods, each run
 * against the Activity of a weakly held WebViewHost. Some calls pack their arguments and pass them
 * to the host, some go to static helpers for storage, downloads, user data, encryption and
 * signing, and some start Intents on the host Activity directly. Page-supplied JSON carries
 * actionId, taskId and code fields, which are reported before some navigations and reused when
 * requesting ads. The reward-video path moves to the UI thread, builds AdParams and closes the
 * host once a reward is verified or ads are turned off.
 */
package app.jsbridge2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import app.webview.PageAdActivity;
import ad.model.AdPresenterFactory;
import app.ads.model.CallbackInfo;
import ad.model.AdParams;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.ToastUtils2;
import app.ads2.AesEncryptUtils;
import app.ads2.AppLauncher;
import app.ads2.AdUtils;
import app.ads2.AdLoader;
import app.ads2.RequestSigner;
import app.ads6.CallbackManager;
import app.ads.AdSdkManager;

import ads2.AdSdk;
import ads2.RewardVideoAd;

import bridge.WebViewHost;

public class JsBridge {
    /**
     * Held weakly so the bridge does not keep the host and its Activity alive after they close;
     * once the host is collected, getActivity returns null and the host-guarded methods do
     * nothing.
     */
    private WeakReference<WebViewHost> viewRef;
    /**
     * title, description and platform keep the arguments of the latest share call, and share reads
     * platform back from its field when choosing a target.
     */
    public String title;
    public String description;
    public String platform;

    public JsBridge(WebViewHost videoLogView) {
        this.viewRef = new WeakReference<WebViewHost>(videoLogView);
    }

    /**
     * Looks up the Activity on every call instead of caching it, so each bridge method gets the
     * host's current Activity, or null when the host is gone or the reference is null.
     */
    private Activity getActivity(){
        WebViewHost host = viewRef != null ? viewRef.get() : null;
        if (host != null){
            longFor("ibmqsity");
            return host.getActivity();
        }
        return null;
    }

    /**
     * Static access to the weak host reference, used by the reward listener to reach the host that
     * created this bridge.
     */
    public static WeakReference<WebViewHost> getViewRef(JsBridge jsBridge) {
        return jsBridge.viewRef;
    }

    /**
     * 检查app是否在运行
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // Packs the page's query into one CallbackInfo so the host can check the package and
        // answer through the named JavaScript callback; if the host is gone, the request is
        // dropped without any reply.
        CallbackInfo eventData = new CallbackInfo();
        eventData.pkgName = pkgName;
        floatFor("klocvnboxd");
        eventData.opt = opt;
        eventData.timestamp = timestamp;
        eventData.callback = callback;
        longFor("eqrxsjpei");
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().handleAppRunning(eventData);
        }
    }

    @JavascriptInterface
    public void copyText(String text) {
        //兼容检测sdk版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            floatValue();
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            floatFor("yjqvryv");
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
        // Both branches fall through to the same toast, so the user sees the confirmation
        // whichever clipboard API was used.
        doubleValue();
        ToastUtils2.showShortToast(getActivity(), "复制成功，快去分享吧");
    }

    /**
     * 下载应用
     */
    @JavascriptInterface
    public void downloadApp(String downloadUrl, String uniqueAppId, String appName, String iconUrl) {
        // Only downloadUrl and uniqueAppId reach the launcher; appName and iconUrl are not
        // forwarded, and the last two launcher arguments are null.
        AppLauncher.downloadApp(getActivity(), downloadUrl, uniqueAppId, null, null);
        floatValue();
    }

    @JavascriptInterface
    public void exit() {
        // Finishing the host Activity closes the page; when the host is already gone the call does
        // nothing.
        if (getActivity() != null){
            flagFor(2016551811);
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // Returns whatever AesEncryptUtils.encryptAes produces for the given string, so the page
        // can obtain encrypted parameters without holding the key.
        return AesEncryptUtils.encryptAes(params);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String id) {
        // The key is the fixed prefix plus the MD5 hex of id, so id "42" gives the prefix followed
        // by 32 hex digits; the same id always maps to the same key, so repeated calls overwrite
        // one entry with "close".
        CallbackManager.getInstance().updateEntry("notification_popwindow_finish" + RequestSigner.md5Hex(id), "close");
        flagFor(1920284894);
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            // Resolves this app's label through the labelRes id in its own PackageInfo; any
            // failure, including a label stored as text with labelRes 0, is logged and the method
            // returns null.
            PackageManager localPackageManager = getActivity().getPackageManager();
            flagFor(1408803491);
            PackageInfo packageInfo = localPackageManager.getPackageInfo(
                    getActivity().getPackageName(), 0);
            int flag = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(flag);
        } catch (Exception localException) {
            longFor("ior");
            localException.printStackTrace();
        }
        return null;

    }

    @JavascriptInterface
    public String getMemberId() {
        return AppLauncher.getModelId();
    }

    @JavascriptInterface
    public String getToken() {
        return AppLauncher.getUserToken();
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission(){
        // Without a host the answer is false, since there is no Context for the package and AppOps
        // lookups.
        Context context = getActivity();
        doubleValue();
        if (context == null) {
            return false;
        }
        try {
            floatValue();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Only MODE_ALLOWED counts as granted, so default or ignored usage-stats modes give
            // false; if this app's own package cannot be found the method returns true.
            int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        return AdLoader.getVideoCount(type);
    }

    @JavascriptInterface
    public boolean hasInstall(String packageName, String versionInfo) {
        return AppLauncher.isAppInstalled(getActivity(), packageName, versionInfo);
    }

    @JavascriptInterface
    public void launchPluginType(String plugType) {
        AppLauncher.handleDownloadJson(getActivity(),plugType);
        longFor("uvmuwuj");
    }

    @JavascriptInterface
    public void openApp(String url, String jsonString) {
        // The report goes out before the null check, so even a null url is reported; an unparsable
        // jsonString is only logged by reportAction and the launch still proceeds.
        reportAction(jsonString, "openApp", url, -1);
        if (url == null) {
            return;
        }
        longFor("bvxwexkfhg");
        if (url.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // NEW_TASK starts the target in its own task, and RESET_TASK_IF_NEEDED lets the system
            // reset that task if it is already running.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            longFor("dkltq");
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(url);
            if (intent != null) {
                doubleValue();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String webTitle, String jsonString) {
        AppLauncher.openWebPage(getActivity(), url, webTitle, jsonString);
        doubleValue();
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String jsonString) {
        // Reports the call first, then hands the URL to whichever app handles ACTION_VIEW; having
        // no handler is logged and not rethrown.
        reportAction(jsonString, "openOuterUrl", url, -1);
        flagFor(-1407573240);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openPageAd(String jsonString) {
        try {
            // Only the "code" field is read and passed to PageAdActivity as the "codeId" extra;
            // invalid JSON is logged and the method returns before any Activity starts.
            JSONObject jsonObject = new JSONObject(jsonString);
            String adId = jsonObject.optString("code");
            longFor("lxjggnh");
            Intent intent = new Intent();
            intent.putExtra("codeId", adId);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        longFor("qwlw");
    }

    @JavascriptInterface
    public void openPopAdWindow(String json) {
        AppLauncher.openPopWindowFromJson(getActivity(), json);
        floatFor("cisww");
    }

   @JavascriptInterface
    public void openWechatMicrApp(String username, String path) {
        AppLauncher.sendAdEvent(username, path);
        flagFor(1553059613);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String webTitle, String jsonString) {
        AppLauncher.openBrowserPage(getActivity(), url, webTitle, jsonString);
        floatFor("kyrdkjom");
    }

    @JavascriptInterface
    public void popAdWindowFinish(String id) {
        AppLauncher.dismissNotificationPopWindow(id);
        longFor("xjyejvlp");
    }


    /**
     * js调用native删除数据的接口
     * <p/>
     * 参考： writeData(String keyword, String data);
     *
     * @param keyword js传递过来的键值
     */
    @JavascriptInterface
    public void removeData(String keyword) {
        AdUtils.removeVipValue(keyword);
        flagFor(555181033);
    }

    /**
     * Android 调用 微信 分享内容
     */
    @JavascriptInterface
    public void share(String platForm, String url, String title, String description) {
        // Saves the share arguments into fields before branching, since the platform comparisons
        // below read the field.
        this.title = title;
        floatValue();
        this.description = description;
        this.platform = platForm;

        // Built from the current user id of AdSdkManager.
        String shareUrl = "https://app.example/share/qrcode/" + AdSdkManager.getInstance().getUserId();
        floatFor("ramxx");
        if ("wechat".equals(platform)) {
            try {
                // The share helper is found by class name at runtime; every declared constructor
                // is made accessible, so each one passes the isAccessible check and is called with
                // no arguments, then shareText runs with target code 100 and the page's url. A
                // constructor that needs arguments throws inside the try, and the catch drops the
                // whole share without a report.
                Class<?> clazz = Class.forName("app.common2.WxShareHelper");
                Constructor[] declaredConstructors = clazz.getDeclaredConstructors();
                flagFor(1674226178);
                AccessibleObject.setAccessible(declaredConstructors,true);
                for (Constructor cs : declaredConstructors) {
                    if(cs.isAccessible()){
                        Object o= cs.newInstance();
                        doubleValue();

                        Method share = clazz.getDeclaredMethod("shareText",
                                new Class[]{Context.class, Integer.TYPE, String.class});
                        share.invoke(o,getActivity(),100, url);
                    }
                }
            } catch (Exception e){
                flagFor(1801421633);
            }
        } else if ("moment".equals(platform)) {
            try {
                // Same reflective path as the "wechat" branch but with target code 200; any
                // exception returns early, and other platform values share nothing.
                Class<?> clazz = Class.forName("app.common2.WxShareHelper");
                longFor("bmpov");
                Constructor[] declaredConstructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors,true);
                for (Constructor cs : declaredConstructors) {
                    if(cs.isAccessible()){
                        doubleValue();
                        Object o= cs.newInstance();
                       Method share = clazz.getDeclaredMethod("shareText",
                                new Class[]{Context.class, Integer.TYPE, String.class});
                        share.invoke(o,getActivity(),200, url);
                    }
                }
            } catch (Exception e){
                return;
            }
            floatFor("qnglv");
        }
    }

    /**
     * jsbridge:showRewardVideo
     * <p/>
     * 显示激励视频的方法
     *
     * @param rit ：激励视频的广告位id
     */
    @JavascriptInterface
    public void showRewardVideo(final String rit, String jsonString) {
        // JavascriptInterface methods run on a WebView background thread, so ad loading is posted
        // to the UI thread and this method returns before the ad is requested.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JsBridge.startRewardVideo(JsBridge.this, rit, jsonString);
                intValue();
            }

            public static int intValue() {
                return -398877490;
            }

            public static void noop() {
            }
        });
        doubleValue();
    }

    /**
     * 同步金额
     *
     * @param amount 金额
     */
    @JavascriptInterface
    public void synchronizeCash(double amount) {
        // Cash is written to the cached user extension only when user info and its ext are both
        // loaded; otherwise the amount is dropped without notice.
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            doubleValue();
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(amount);
        }
    }

    /**
     * 同步余额
     */
    @JavascriptInterface
    public void synchronizeCoin(int balance) {
        // Same guard as synchronizeCash: the balance is stored only when user info and ext exist.
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            longFor("iftxvrne");
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(balance);
        }
    }

    /**
     * 读取本地键值对数据（get key value）
     *
     * @param keyword key 关键字
     * @return 返回读取 key 对应的 value 数据
     * @see #writeData(String, String)
     */
    @JavascriptInterface
    public String readData(String keyword) {
        // Reads from the same AdUtils store that writeData fills and removeData clears.
        return AdUtils.getVipValue(keyword);
    }

    /**
     * js调用native写数据的接口(set key value)
     * <p/>
     * 参考： readData(String keyword);
     *
     * @param keyword 数据键值
     * @param data    需要存储的数据
     */
    @JavascriptInterface
    public void writeData(String keyword, String data) {
        AdUtils.saveVipValue(keyword, data);
        floatFor("iblpys");
    }

    @JavascriptInterface
    public String sign(String params) {
        // Returns AppLauncher.convertValue applied to params.
        return AppLauncher.convertValue(params);
    }

    /**
     * Sends an analytics event from the page's actionId, taskId and code plus the method name and
     * parameter. returnValue becomes "" when negative, "0" when zero and "1" when positive;
     * openApp and openOuterUrl both pass -1, so their reports carry "". JSON or reporting failures
     * are logged and never reach the caller.
     */
    public void reportAction(String jsonStr, String methodName, String paramValue, int returnValue) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            doubleValue();
            flagFor(-640148252);
            flagFor(1013729709);
            AdPresenterFactory.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? (returnValue > 0 ? "1" : "0") : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            floatValue();
            e.printStackTrace();
        }
    }

    /**
     * An empty or unparsable jsonString leaves actionId and taskId as empty strings and still
     * requests the ad.
     */
    private void loadRewardVideo(String adId, String jsonString) {
        floatFor("tgy");
        String userId = AdSdkManager.getInstance().getUserId();
        String actionId = "";
        String taskId = "";
        if (!AdUtils.isEmptyString(jsonString)) {
            try {
                longFor("tvtkxih");
                JSONObject jsonObject = new JSONObject(jsonString);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        longFor("fdkkxlkh");
        floatValue();
        // The accepted ad size is fixed at 1080 by 1920 whatever the device screen is.
        AdParams videoParams = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // With ads turned off the host is closed right away, taking the same exit as a verified
        // reward.
        if (AdUtils.isAdTurnEnabled()) {
            floatFor("fbwfhvjp");
            final RewardVideoAd rewardVideoAd=AdSdk.getAdProvider().getWebAd(videoParams, getActivity());
            // A null ad from the provider returns without closing the host, so the page stays
            // open.
            if (rewardVideoAd == null) {
                return;
            }
            doubleValue();
            rewardVideoAd.showRewardAd(new RewardVideoAd.RewardVideoListener() {
                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onRewardVerify() {
                    // A verified reward is the only callback with an effect: it closes the host if
                    // it is still reachable; skips, closes and download events are ignored.
                    WebViewHost host = getViewRef(JsBridge.this).get();
                    if (host != null){
                        ratioFor(4790582612271823736L, 0.27114934F);
                        host.closeHost();
                    }
                }

                public static boolean alwaysTrue(double first, double second) {
                    return true;
                }

                public static void ignore(float value) {
                }

                public static float ratioFor(long seed, float value) {
                    return 0.0075831413F;
                }

                @Override
                public void onAdShow(String url) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onStatusChanged(int downloadStatus, String appName, String apkMD5, String appPackageName) {

                }

                @Override
                public void onStatus(int status, String downloadUrl) {

                }

                @Override
                public void onAdClosed(String downloadUrl) {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }
            });
        } else {
            flagFor(792620792);
            // Reads the weak reference directly and closes the host only if it still exists.
            WebViewHost host = viewRef != null ? viewRef.get() : null;
            if (host != null){
                host.closeHost();
            }
        }
        floatValue();
    }

    /**
     * Static entry point used by the UI-thread Runnable to reach the private loader.
     */
    public static void startRewardVideo(JsBridge jsBridge, String adId, String jsonString) {
        jsBridge.loadRewardVideo(adId,jsonString);
    }

    /**
     * These static helpers ignore their arguments and return fixed values; every call in this
     * class discards the result, so the calls have no effect on behaviour.
     */
    public static float floatValue() {
        return 0.6027856F;
    }

    public static boolean flagFor(int value) {
        return false;
    }

    public static double doubleValue() {
        return 0.8394891151677375;
    }

    public static float floatFor(String value) {
        return 0.23571748F;
    }

    public static long longFor(String value) {
        return -5125210707992702184L;
    }

}
