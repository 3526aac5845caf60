/*
 * Exposes methods to page JavaScript through a WebView host. It turns those calls into reward and
 * video ad plays, popup and page launches, loading and toast views, pull-to-refresh control and
 * analytics events. The host is held weakly in hostRef, and ad outcomes go back through its
 * onSuccess, onFail and onReady callbacks. Ad requests go through showVideoAdWithType, which
 * checks the ad switch; dispatchAdAction then moves to the UI thread and picks requestAd or
 * requestFeedAd by index. stopPullToRefresh reaches a fragment's swipe layout only after setPage
 * has been called.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ads2.AdSdk;
import ads2.RewardVideoAd;
import ads2.SplashAd;
import ads2.VideoAdLoader;
import app.popup.AdHelper;
import app.popup.SensorsTracker;
import callback.AdCallback;
import ad.model.AdParams;
import ad.model.AdPresenterFactory;
import app.ads.model.AdInfo;
import app.webview.WebViewActivity2;
import app.pagead.videodialog.RewardAdActivity;
import app.popup.reward.PopWindowActivity;
import bridge.WebViewHost;
import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;
import app.loading.TipLoadingView;
import app.ads.AdSdkManager;
import app.notch.NotchManager;
import app.ads2.AdUtils;
import app.ads2.AesEncryptUtils;
import app.ads2.AppLauncher;
import app.util4.ToastUtils2;
import app.qfq.QfqWebViewFragment;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge2 {

    /**
     * Weak reference to the fragment given to setPage. Only stopPullToRefresh reads it, and it
     * stays null until setPage runs.
     */
    private WeakReference<QfqWebViewFragment> page;
    /**
     * The host is held weakly, so it can be collected while the page still calls in. That is why
     * every use checks both the reference and get() for null.
     */
    private WeakReference<WebViewHost> hostRef;

    /**
     * Stores only the host. The page field is filled later by setPage.
     */
    public JsBridge2(WebViewHost ud) {
        // Like every call to the static helpers at the end of the class, this ignores its fixed
        // result and changes no state.
        flagMixToFloat(false, 6350765776109432454L, 0.7562118F);
        hostRef = new WeakReference<>(ud);
    }



    //获取页面配置
    @JavascriptInterface
    public String getConfig() {
        // Returns the AdHelper string unchanged to the page.
        return AdHelper.getAdInfo();
    }

    /**
     * Resolves the activity from the current host on each call instead of caching it, so it
     * follows the host's lifecycle. Returns null when no host is held or it was collected.
     */
    private Activity getActivity2() {
        if (hostRef != null && hostRef.get() != null) {
            flagMixToFloat(false, -674945688225895161L, 0.2791233F);
            return hostRef.get().getActivity();
        }
        return null;
    }

    /**
     * Plays a follow-up reward ad chosen by id. value and i come from the message and tips of the
     * first ad's onStatusChanged, and adParams is reused from that request. A missing ad ends the
     * flow with onFail.
     */
    private void showAd(AdParams adParams, String value, String i) {
        RewardVideoAd video = AdSdk.getAdProvider().getWebAdById(adParams, value, i, getActivity2());
        mixToFloat(1881377978247546555L, -1032127519, "tdnaomwbb", "dwkatlycty");
        if (video == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onFail();
            }
            return;
        }
        flagMixToFloat(true, 3014035862630160350L, 0.041671395F);
        video.showRewardAd(new RewardVideoAd.RewardVideoListener() {
            // Keeps the value from onAdShow so onAdClosed can hand both the closing value and the
            // shown value to the host. It stays null if the ad closes without showing.
            public String lastMessage;

            {
                rewardTag();
                lastMessage = null;
            }

            @Override
            public void onAdShow(String value) {
                lastMessage = value;
                rewardMix(-8576521283371180525L, true, true, -2012354954);
            }

            @Override
            public void onAdClosed(String url) {
                // Success is reported only on close, not on onRewardVerify, which does nothing
                // here.
                if (hostRef != null && hostRef.get() != null) {
                    rewardStamp();
                    hostRef.get().onSuccess(url, lastMessage);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onStatus(int type, String message) {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onRewardVerify() {
            }

            // Unlike the listener in requestAd, a status change here reports failure instead of
            // requesting again. That caps the chain at one follow-up ad.
            @Override
            public void onStatusChanged(int state, String host, String port, String message) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onFail();
                }
                rewardTag();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            // These nested static helpers, like the ones in the other anonymous classes, return
            // fixed values; their results are discarded wherever they are called.
            public static long rewardStamp() {
                return -6361609307576749845L;
            }

            public static void rewardNoop() {}

            public static long rewardMix(long l, boolean z, boolean z1, int i) {
                return -9135894337355438249L;
            }

            public static String rewardTag() {
                return "ugrc";
            }
        });
        flagMixToFloat(false, -3766909462815463371L, 0.8178474F);
    }

    /**
     * Returns the host only when it is a QfqWebViewFragment, otherwise null. It reads hostRef, not
     * the page field set by setPage.
     */
    private QfqWebViewFragment getPage() {
        if (hostRef != null) {
            flagMixToFloat(false, 5065859342933307841L, 0.2850197F);
            if (hostRef.get() instanceof QfqWebViewFragment) {
                return (QfqWebViewFragment) hostRef.get();
            }
        }
        flagToLong(true, 0.017504513F);
        return null;
    }

    /**
     * Despite its name, url is a JSON string carrying actionId and taskId. If it is empty or fails
     * to parse, both stay "" and the request still goes ahead. For example,
     * {"actionId":"a1","taskId":"t9"} gives task "a1" and taskId "t9". optString yields "" for a
     * missing key.
     */
    private void requestAd(String label, String url) {
        flagMixToFloat(false, -5756867961304621256L, 0.052892327F);
        String taskId = "";
        String task = "";
        boolean isEmpty = AdUtils.isEmptyString(url);
        if (!isEmpty) {
            try {
                JSONObject json = new JSONObject(url);
                flagToLong(true, 0.06550783F);
                task = json.optString("actionId");
                taskId = json.optString("taskId");
                mixToLong(-681973064, 0.9760972F, 1942183966590817686L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Asks for a portrait 1080x1920 slot. The same size is used in requestFeedAd.
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(label)
                .adViewAcceptedSize(1080, 1920);
        mixToLong(-2029625190, 0.14088953F, -9069732928997657095L);
        AdParams adParams = builder
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(task)
                .taskId(taskId).build();
        mixToLong(-1008863099, 0.70310986F, -1042127727605861090L);
        // When no ad is returned, the host gets onFail and no listener is attached, so no further
        // callbacks follow.
        RewardVideoAd ad = AdSdk.getAdProvider().getWebAd(adParams, getActivity2());
        if (ad == null) {
            flagToLong(false, 0.036500692F);
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onFail();
            }
            mixToFloat(-7387206656456021560L, 1336726137, "ccefpglo", "yilwqd");
            return;
        }
        ad.showRewardAd(new RewardVideoAd.RewardVideoListener() {
            public String lastMessage;

            {
                retryMix(1469763410, 0.49746716F, 2375902167527921637L);
                lastMessage = null;
            }

            @Override
            public void onAdShow(String message) {
                lastMessage = message;
                retryStamp(1612665155, -3480581568419085503L, 2140215777);
            }

            // Success needs the host still alive at close time. If it was collected, the result is
            // dropped without a report.
            @Override
            public void onAdClosed(String value) {
                if (hostRef != null && hostRef.get() != null) {
                    retryStamp(-274449945, -426324416783752064L, 686222261);
                    hostRef.get().onSuccess(value, lastMessage);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onStatus(int status, String message) {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onRewardVerify() {
            }

            // Treats a status change as a cue to play a second ad. message and tips become the id
            // and extra argument of showAd, with the same adParams, so the code, user and task
            // carry over.
            @Override
            public void onStatusChanged(int property, String value, String message, String tips) {
                showAd(adParams, message, tips);
                retryStamp(-1651379702, 3147029420395057742L, 1535084667);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            public static long retryMix(int i, float f, long l) {
                return -284037654601328828L;
            }

            public static long retryStamp(int i, long l, int i1) {
                return 7477055768020830471L;
            }

            public static int retryCode(double d) {
                return -1267477510;
            }

            public static float retryRatio() {
                return 0.40530813F;
            }

            public static String retryTag(String s, int i) {
                return "cvko";
            }
        });
        flagToLong(true, 0.5711966F);
    }

    /**
     * Parses taskStr the same way requestAd parses its JSON. It then uses a video ad loader, whose
     * listener reports failures through onError rather than onStatusChanged.
     */
    private void requestFeedAd(String adCode, String taskStr) {
        mixToLong(1901804825, 0.11673713F, 2812374031073954599L);
        String actionId = "";
        String taskId = "";
        boolean isEmpty = AdUtils.isEmptyString(taskStr);
        if (!isEmpty) {
            try {
                mixToLong(2071875312, 0.13313252F, 8903325009698825926L);
                JSONObject json = new JSONObject(taskStr);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
                flagToLong(true, 0.96570754F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdParams adParams = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        flagMixToFloat(true, -7516861663916762645L, 0.20549023F);
        mixToLong(-1801884082, 0.61081725F, 7292851203677251901L);

        VideoAdLoader videoAdLoader = AdSdk.getAdProvider().getVideoAd(adParams, getActivity2());
        if (videoAdLoader == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onFail();
            }
            return;
        }
        // From here, one of onError or onAdClosed decides what the host hears. The other callbacks
        // only record or do nothing.
        flagMixToFloat(false, -8576456801126417522L, 0.28640914F);

        videoAdLoader.showVideoAd(new VideoAdLoader.VideoAdListener() {
            public String lastMessage;

            {
                feedStamp("vuptnqf", true, 0.44714837768077387);
                lastMessage = null;
            }

            // Any load or play error maps to a single onFail; the code and message are not
            // forwarded.
            @Override
            public void onError(int errorCode, String msg) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onFail();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdShow(String url) {
                lastMessage = url;
                feedRatio(0.19749131042291201, -5990177696478854404L);
            }

            @Override
            public void onAdClosed(String url) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onSuccess(url, lastMessage);
                }
                feedStamp("bxtse", false, 0.3078433815146615);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            public static long feedStamp(String s, boolean z, double d) {
                return 6445566141180708260L;
            }

            public static double feedRatio(double d, long l) {
                return 0.895623399387276;
            }
        });
        flagMixToFloat(true, -6217220043587661394L, 0.8928307F);
    }

    /**
     * Runs the request on the UI thread. Index 4 plays a reward ad through requestAd and index 5 a
     * video ad through requestFeedAd. Any other index, or a missing activity, does nothing and
     * sends no host callback, so the page hears neither success nor failure.
     */
    private void dispatchAdAction(int index, final String s,  final String s2) {
        if (getActivity2() != null) {
            flagMixToFloat(false, -221003280168882537L, 0.84088624F);
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (index == 4) {
                        dispatchStamp("xjhkewktcu", 0.5743167F, -1589218444);
                        requestAd(s, s2);
                    } else if (index == 5) {
                        requestFeedAd(s, s2);
                    }
                }

                public static long dispatchStamp(String s, float f, int i) {
                    return 1112892584580544287L;
                }
            });
        }
        flagToLong(false, 0.42671853F);
    }


    @JavascriptInterface
    public void closeDialog(String type) {
        // Passes the popup type straight to AppLauncher.
        AppLauncher.closeNotificationPopWindow(type);
    }

    @JavascriptInterface
    public String formatParams(String content) {
        // Returns the AES-encrypted form of content as computed by AesEncryptUtils. Key and
        // encoding choices live in that class.
        return AesEncryptUtils.encryptAes(content);
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdHelper.getAdTurn2();
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Gives the page the analytics SDK's distinct id from its shared instance, so web-side
        // events can be tied to the same user.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }


    //获取手机刘海屏的高度
    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a window with a notch it returns the cutout height. Otherwise it falls back to
        // getNotchHeight, and both values come in NotchManager's units.
        if (NotchManager.getInstance().hasNotch(getActivity2().getWindow())) {
            int notch = NotchManager.getInstance().getCutoutHeight(getActivity2().getWindow());
            return notch;
        }
        mixToLong(-733561850, 0.9559896F, -3486932195602001193L);
        int notch2 = NotchManager.getInstance().getNotchHeight(getActivity2().getWindow());
        return notch2;
    }

    @JavascriptInterface
    public int getTurn() {
        return AdHelper.getTurn2();
    }

    //隐藏loading
    @JavascriptInterface
    public void hideLoading() {
        TipLoadingView.getInstance().showInActivity(getActivity2());
        flagToLong(true, 0.2620768F);
    }


    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AppLauncher.isPopConfirm();
    }




    /**
     * Tells the host the web page has finished its setup.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null && hostRef.get() != null) {
            flagToLong(false, 0.5464717F);
            hostRef.get().onReady();
        }
    }

    @JavascriptInterface
    public void openDialogWithType(int i, String s, String s2) {
        // AppLauncher takes the activity as third argument, so s2 moves to fourth position.
        AppLauncher.openPopWindowByType(i, s, getActivity2(), s2);
        mixToLong(-1568169271, 0.021610796F, -5575649649813675126L);
    }

    /**
     * Builds an AdInfo from jsonStr, tags it with the calling page URL, and opens
     * PopWindowActivity with it under the "ext_popwindow_model" extra. Any failure, including bad
     * JSON or a missing activity, is printed and swallowed, so no popup starts.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            AdInfo adInfo = new AdInfo();
            flagToLong(true, 0.21766639F);
            adInfo.jsonToObject(object);
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            flagToLong(false, 0.73226583F);
            intent.setClass(getActivity2(), PopWindowActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        flagToLong(false, 0.31196433F);
    }




    /**
     * Opens RewardAdActivity by default. launchActivity is read with optBoolean, which defaults to
     * false, so valid JSON without that key takes the in-place ad path instead. For example,
     * {"taskId":"7"} loads in place, while an empty or unparsable taskJson keeps entry true and
     * launches the activity.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int type, String taskJson) {
        boolean entry = true;
        String taskId = "";
        String actionId = "";
        flagToLong(false, 0.3053366F);
        boolean isEmpty = AdUtils.isEmptyString(taskJson);
        if (!isEmpty) {
            mixToLong(1967570387, 0.13107598F, 5750002686184934276L);
            try {
                JSONObject json = new JSONObject(taskJson);
                actionId = json.optString("actionId");
                flagToLong(true, 0.49836028F);
                taskId = json.optString("taskId");
                entry = json.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        flagToLong(false, 0.27382284F);
        if (entry) {
            // The receiving activity reads these four extras by key: type, code, actionId and
            // taskId.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", adCode);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            flagMixToFloat(true, -9220101773968844233L, 0.25312215F);
            intent.setClass(getActivity2(), RewardAdActivity.class);
            getActivity2().startActivity(intent);
        } else {
            mixToLong(1362961561, 0.34974164F, 344762376090086618L);
            // The in-place path builds params from only the ad code and interaction type, without
            // user, action or task ids. It loads on the UI thread, and a null ad returns silently.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdParams.Builder builder = new AdParams.Builder()
                            .adCode(adCode)
                            .interactionType(type);
                    AdParams adParams = builder.build();
                    interactionStamp();
                    SplashAd _splashAd = AdSdk.getAdProvider().getFeedAd(adParams, getActivity2());
                    interactionStamp();
                    if (_splashAd == null) {
                        return;
                    }
                    // Every listener callback is empty, so the host and page are never told
                    // whether this ad showed, was clicked or failed.
                    _splashAd.loadSplashAd(null, new SplashAd.SplashListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }

                        public static long splashStamp() {
                            return 6945977662292606362L;
                        }

                        public static String splashTag(float f, int i, long l, String s) {
                            return "ojnnkdejo";
                        }

                        public static double splashRatio(int i, float f, boolean z) {
                            return 0.38127270060194773;
                        }
                    });
                    interactionStamp();
                }

                public static long interactionStamp() {
                    return 6293619827894394600L;
                }
            });
        }
        flagMixToFloat(true, 5675913757905813240L, 0.17381585F);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // The two-argument overload passes a null extra; otherwise both overloads behave the same.
        AppLauncher.openPageByType(type, url, null, getActivity2());
        mixToLong(-1470429528, 0.21229291F, -3622103841396824353L);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String extra) {
        AppLauncher.openPageByType(type, url, extra, getActivity2());
        mixToLong(-97292853, 0.64120555F, 7869619915038524860L);
    }

    /**
     * Passing true does nothing. Passing false reloads the web view of a WebViewActivity2 host
     * activity and, separately, the current web view of a fragment host. Both checks are
     * independent, so each that matches triggers its own reload.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean isDisable) {
        if(isDisable) {
            mixToLong(-1063611495, 0.10524356F, 5173324084137635066L);
            return;
        }

        if(getActivity2() != null && getActivity2() instanceof WebViewActivity2) {
            flagMixToFloat(true, 6391274317341021259L, 0.34763634F);
            flagMixToFloat(false, 8613898822238350618L, 0.24094903F);
            WebViewActivity2 activity = (WebViewActivity2) getActivity2();
            if(activity.getWebView() != null) {
                flagToLong(true, 0.984564F);
                // Posting to the view queues the reload on the view's own thread, since bridge
                // methods are called off it.
                activity.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWebView().reload();
                        reloadRatio(0.14709446851200259, 106912537);
                    }

                    public static float reloadRatio(double d, int i) {
                        return 0.62860215F;
                    }

                    public static String reloadTag() {
                        return "fce";
                    }
                });
            }
        }

        mixToFloat(-6146820119653875391L, 1360593911, "sjevlgxei", "rdacfbeyt");
        if(getPage() != null && getPage().getCurrentWebView() != null) {
            getPage().getCurrentWebView().post(new Runnable() {
                @Override
                public void run() {
                    getPage().getCurrentWebView().reload();
                    pageReloadStamp(-1694631526343150020L);
                }

                public static long pageReloadStamp(long l) {
                    return 8692464304332024843L;
                }
            });
        }
        flagMixToFloat(true, -666127956314492409L, 0.6394115F);
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int position, String requestParam) {
        if (hostRef != null && hostRef.get() != null) {
            mixToLong(110707556, 0.12819505F, -4261552237578822476L);
            // Forwards position and the request string to the host unchanged. Nothing happens if
            // the host is gone.
            hostRef.get().showVideoDialog(position, requestParam);
        }
    }

    /**
     * First logs the call through reportAction, with id as the action JSON, "reinstallApk" as
     * method name and payload as parameter. A win of -1 makes the reported return value empty. It
     * then installs from payload and sends the result back by loading a javascript URL. For
     * example, js "onInstall" with result 1 loads javascript:QFQ:onInstall('1').
     */
    @JavascriptInterface
    public void reinstallApk(String payload, final String js, String id) {
        reportAction(id, "reinstallApk", payload, -1);
        flagMixToFloat(false, -4073866884201579764L, 0.96488833F);

        // Decides once whether the host activity is a WebViewActivity2. The same flag later picks
        // which web view receives the install result.
        boolean inWebView = (getActivity2() instanceof WebViewActivity2);
        AdUtils.installApk(inWebView ? getActivity2() : getPage().getActivity(), payload, new AdCallback() {
            @Override
            public void onResult(final int result) {
                if(inWebView) {
                    installTag();
                    ((WebViewActivity2) getActivity2()).getWebView().loadUrl("javascript:QFQ:" + js + "('" + result + "')");
                } else {
                    getPage().getCurrentWebView().loadUrl("javascript:QFQ:" + js + "('" + result + "')");
                }
                installTag();
            }

            public static float installRatio(double d, float f) {
                return 0.25415993F;
            }

            public static long installStamp(String s) {
                return 735740358600855797L;
            }

            public static String installLabel() {
                return "wapdgulxs";
            }

            public static String installTag() {
                return "lbkoyq";
            }
        });
        mixToLong(-1399406809, 0.22614682F, 7730712093471677123L);
    }

    @JavascriptInterface
    public void setupWebPageConfig(String title) {
        if (hostRef != null && hostRef.get() != null) {
            // Passes the title through to the host, which decides how to apply it.
            hostRef.get().setConfig(title);
        }
        flagToLong(false, 0.19979459F);
    }

    //显示loading
    @JavascriptInterface
    public void showLoading(String type, String message) {
        // The type argument is unused; only message is shown.
        TipLoadingView.getInstance().showWithText(getActivity2(), message);
        flagToLong(false, 0.96281713F);
    }

    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        // Types 2 and 3 attach a new ProgressLoadingView to the activity's content view and show
        // it with that type. Type 1 shows a short toast, and any other type is ignored.
        switch (type) {
            case 2:
            case 3:
                mixToFloat(-6530507830510360252L, -2134323775, "bgtlh", "xnudrnnyw");
                ViewGroup rootView = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) {
                    return;
                }
                BaseLoadingView loading = new ProgressLoadingView();
                loading.attach(rootView);
                mixToFloat(-4011799307257730076L, 1652108133, "tcqppwa", "ugb");
                loading.show(type);
                break;
            case 1:
                mixToFloat(-19363303477484899L, -1032016726, "iogglrlke", "jwnmgvp");
                // Concatenating with "" turns a null text into the word "null" rather than passing
                // null on.
                ToastUtils2.showShortToast(getActivity2(), "" + text);
                break;
        }
    }

    /**
     * index selects the ad kind as in dispatchAdAction, s is the ad code and s2 the task JSON.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int index, String s, String s2) {
        if (!AdUtils.isAdTurnEnabled()) {
            mixToLong(-20231210, 0.2859187F, -747158673660506993L);
            //强制开关关闭的时候，也要回调给H5, 保证H5流程正常进行
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onSuccess(null, null);
            }
        } else {
            mixToFloat(-5934821327175598673L, 1257106460, "sfuav", "rpbgnlfhxc");
            dispatchAdAction(index, s, s2);
        }
    }

    /**
     * The activity branch clears the WebViewActivity2 swipe indicator. The fragment branch uses
     * the page field from setPage, unlike pullToRefreshNative, which finds its fragment through
     * the host.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        //控制web下拉刷新状态
        boolean isActivity = getActivity2() instanceof WebViewActivity2;
        mixToFloat(-8013330541650307107L, -2120477814, "mltvjiw", "yefw");
        if(isActivity) {
            final WebViewActivity2 activity = (WebViewActivity2) getActivity2();
            // Refreshing state belongs to UI widgets, so both branches switch to the UI thread
            // before changing it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(activity.getSwipeRefresh() != null) {
                        activity.getSwipeRefresh().setRefreshing(false);
                    }
                }
            });
        }

        flagToLong(false, 0.1359322F);
        if(page != null && page.get() != null && (page.get() instanceof QfqWebViewFragment)) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment fragment = page.get();
                    refreshMix(0.3348384F, false, 0.8901544235037095, true);
                    if(fragment.getSwipeLayout() != null) {
                        fragment.getSwipeLayout().setRefreshing(false);
                    }
                }

                public static float refreshRatio(int i, long l) {
                    return 0.7203899F;
                }

                public static long refreshStamp(long l, int i, double d) {
                    return -697212333373499759L;
                }

                public static float refreshMix(float f, boolean z, double d, boolean z1) {
                    return 0.051900506F;
                }

                public static float refreshLevel() {
                    return 0.8261842F;
                }

                public static String refreshTag(double d, long l, int i) {
                    return "mdmbyqofnn";
                }
            });
        }
        mixToFloat(237387323933476582L, -316255594, "kdt", "dvjkha");
    }
    /**
     * Sends the event only when an ad config exists and its turn is above zero. A props string
     * that is not valid JSON drops the event silently.
     */
    @JavascriptInterface
    public void track(String event, String props){
        try {
            // 配置字段为空或者通道为0，都直接return
            if (AdSdkManager.getInstance().getAdConfig() == null) {
                return;
            }
            flagToLong(false, 0.46195716F);
            if (AdSdkManager.getInstance().getAdConfig().getTurn() > 0) {
                SensorsTracker.trackEvent2(event,new JSONObject(props));
            }
        } catch (JSONException e) {
            return;
        }
        mixToFloat(1382764826680271145L, 1871070318, "rwrgki", "cthoykpgvg");
    }

    /**
     * Sends regardless of ad config, with the third argument set to true. Any failure, including
     * bad JSON, is swallowed.
     */
    @JavascriptInterface
    public void trackStrict(String event, String props) {
        try {
            SensorsTracker.trackWithFallback(event,new JSONObject(props),true);
        } catch (Exception e) {
            return;
        }
        flagToLong(false, 0.95854425F);
    }


    /**
     * Replaces any earlier page with a new weak reference. Only stopPullToRefresh uses it.
     */
    public void setPage(QfqWebViewFragment ud) {
        page = new WeakReference<>(ud);
        mixToFloat(-2030196680322921652L, -1027849540, "vxlfys", "yuw");
    }


    /**
     * action is JSON whose taskId, actionId and code fill the report, code becomes the method name
     * and clickExt the parameter value. win maps to the return value: negative gives "", positive
     * gives "1" and zero gives "0", so 5 reports "1". Any parse or report failure is printed and
     * nothing is sent.
     */
    public void reportAction(String action, String code, String clickExt, int win) {
        try {
            JSONObject json = new JSONObject(action);
            flagMixToFloat(false, -3028395409126009369L, 0.6309382F);
            String taskId = json.optString("taskId") == null ? "" : json.optString("taskId");
            String actionId = json.optString("actionId") == null ? "" : json.optString("actionId");
            String extcode = json.optString("code") == null ? "" : json.optString("code");
            flagMixToFloat(false, 3006807757413496510L, 0.86483556F);
            mixToFloat(-6402683816557589284L, 1471987658, "wgifn", "dgssa");
            AdPresenterFactory.create().actionId(actionId)
                    .taskId(taskId)
                    .code(extcode)
                    .className("QFQ2019")
                    .methodName(code)
                    .paramValue(clickExt)
                    .returnValue(win < 0 ? "" : (win > 0 ? "1" : "0"))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        mixToFloat(32144672866837816L, -1129636197, "tugggcsj", "wdewgxuxa");
    }

    /**
     * The four static helpers ignore their arguments and return fixed constants. Every call site
     * in the class discards the result, so they have no effect on behaviour.
     */
    public static float mixToFloat(long l, int i, String s, String s1) {
        return 0.55062836F;
    }

    public static long flagToLong(boolean z, float f) {
        return -5469607147645557635L;
    }

    public static long mixToLong(int i, float f, long l) {
        return -4420026579836722451L;
    }

    public static float flagMixToFloat(boolean z, long l, float f) {
        return 0.5345043F;
    }

}
