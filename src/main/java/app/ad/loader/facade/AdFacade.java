/*
 * Static entry point that turns ad and popup requests from screens into calls on the AdSdk
 * provider. Most loader methods build an AdParams (ad code, accepted size, member id), ask the
 * provider for a loader, and translate that loader's callbacks into the caller's listener; when
 * the provider returns null, they report failure straight away. Popup handlers and their text
 * callbacks live in static HashMaps, with no synchronization, keyed by activity class name and
 * dialog key, and a lifecycle observer releases them when an activity of that class is destroyed.
 * Rewarded, full-screen and feed loads can retry once by changing the AdViewConfig they were
 * given: the ready flag allows a single retry, and filled title and extraText values switch which
 * provider method is used.
 */
package app.ad.loader.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import ad.model.AdParams;

import ad.reward.AdListenerWrapper;
import ad.reward.AdLoadListener;
import ad.reward.AdViewConfig;
import ad.reward.FeedAdListenerBase;
import ad.reward.AdListenerBase;
import reward.NativeRenderer;
import ad.reward.ResponseListener;
import ad.reward.RewardDialogConfig;
import ad.reward.ShowListener;
import ad.reward.TextCallback;
import ad.reward.TextResponseListener;
import ad.reward.VideoCompleteListener;
import ad.reward.VideoResponseListener;

import ads2.AdSdk;
import ads2.AppDialog;
import ads2.BannerAdLoader;
import ads2.DialogHandler;
import ads2.FullScreenAdLoader;
import ads2.InterstitialAdLoader;
import ads2.NativeAd2;
import ads2.RewardVideoAd;
import ads2.SplashAd;
import ads2.SplashAdLoader;
import ads2.VideoAdLoader;

import ad.video.adapter.VideoAdCallbackAdapter;

import app.popup.AdHelper;
import app.usercenter.UserCenter;
import app.util4.ScreenStatusChecker;
import app.display.DisplayUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 用于封装广告加载逻辑
 */
public class AdFacade {
     private static final String logTag;

    static {
        // Used as the Log tag by the full-screen video error paths below.
        logTag = "gymu2";
    }

    public static String getLogTag()
    {
        return logTag;
    }

    /**
     * Cached popup handlers, keyed by activity class name plus dialog key, so repeat calls from
     * the same screen class reuse one handler; entries are released and removed only by the
     * ON_DESTROY observer registered in loadPopWindow.
     */
    private static Map<String, DialogHandler> dialogs = new HashMap<>();
    /**
     * Pending popup callbacks, keyed by dialog key plus the hash of the params string; for example
     * key "sign" with params hashing to 12345 gives "sign12345". An entry is removed as soon as
     * its dialog reports a result or a close.
     */
    private static Map<String, TextCallback> callbacks=new HashMap<>();

    /**
     * Returns the live map, not a copy, so changes made by callers alter the facade's cached
     * handlers.
     */
    public static Map getDialogLoaders() {
        return dialogs;
    }

    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * Class names that already have a destroy observer registered; only the keys matter, the value
     * is always an empty string, and this keeps one observer per class name at a time.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * 通过广告SDK加载指定广告位，始终以启用方式加载
     */
    public static void preloadAd(Activity activity, String adCode, boolean enabled) {
        AdSdk.getAdManager().load(activity, adCode, true);
    }

    /**
     * 加载插屏广告
     *
     * @param activity  context
     * @param adCode    广告位
     */
    public static void showInteraction(Activity activity, int mode, String adCode,boolean reuseWebAdActivity) {
        // Every callback is empty, so callers of showInteraction learn nothing about show, click,
        // dismiss or error.
        loadInteractionAd(activity, mode, adCode,reuseWebAdActivity, new SplashAd.SplashListener() {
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
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * 显示弹窗
     *
     * @param activity  context
     * @param dialogKey 弹窗标识
     */
    public static void loadPopWindow(Activity activity
            , String dialogKey
            , int type
            , String params
            , TextCallback callback) {
        final DialogHandler handler;
        // A handler is reused only when a non-empty key was cached for this activity class; an
        // empty key always gets a fresh handler that is never stored.
        if (!TextUtils.isEmpty(dialogKey) && dialogs.containsKey(activity.getClass().getName() + dialogKey)) {
            handler = dialogs.get(activity.getClass().getName() + dialogKey);
        } else {
            handler = AdHelper.createDialogHandler();
        }

        if (!TextUtils.isEmpty(dialogKey)) {
            String className = activity.getClass().getName();
            String classKey = className + dialogKey;
            // The first handler stored for a class and key stays in place; later calls reuse it
            // rather than replacing it.
            if (!dialogs.containsKey(classKey)) dialogs.put(classKey, handler);

            // The cleanup observer is added once per class name and only for ComponentActivity;
            // handlers cached for other activity types are not released by this code.
            if (!observedActivities.containsKey(className) && activity instanceof ComponentActivity) {
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself and clears the class name first, so the
                            // next activity of this class that shows a keyed popup registers a new
                            // observer.
                            owner.getLifecycle().removeObserver(this);
                            observedActivities.remove(className);
                            // Removal goes through the iterator so that entries can be deleted
                            // while the map is walked; each matching handler is released before
                            // its entry is removed.
                            Iterator<Map.Entry<String, DialogHandler>> it = dialogs.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, DialogHandler> item = it.next();
                                if (item.getKey().startsWith(className)) {
                                    item.getValue().release();
                                    it.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // params is dereferenced here, so it must not be null; a null dialogKey is still allowed
        // and becomes the text "null" in the key.
        String callbackKey = dialogKey + params.hashCode();
        // If a callback is already pending under this key, the new one is dropped and the earlier
        // one receives the result.
        if (callback != null && !callbacks.containsKey(callbackKey)) {
            callbacks.put(callbackKey, callback);
        }
        handler.showDialog(activity, type, params, new DialogHandler.DialogListener() {
            @Override
            public void onDialogResult(String clazz, String result) {
                // AdHelper.init runs with the reported class name before the caller's callback is
                // notified.
                AdHelper.init(clazz);
                if (callbacks.containsKey(callbackKey)) {
                    // A null or empty result is passed on as an empty string, so the callback
                    // never receives null.
                    callbacks.get(callbackKey).onText(TextUtils.isEmpty(result) ? "" : result);
                    callbacks.remove(callbackKey);
                }
            }

            @Override
            public void onDialogClose() {
                // A close with no result still completes the pending callback, with an empty
                // string, so every stored callback gets exactly one onText.
                if (callbacks.containsKey(callbackKey)) {
                    callbacks.get(callbackKey).onText("");
                    callbacks.remove(callbackKey);
                }
                // Handlers created for an empty key are not cached, so they are released on close;
                // keyed handlers stay cached until the activity class is destroyed.
                if (TextUtils.isEmpty(dialogKey)) {
                    if (handler != null) handler.release();
                }
            }
        });
    }

    /**
     * 展示弹窗
     */
    public static void showPopWindow(Activity activity, RewardDialogConfig params) {
        // With a null key and a null callback, the handler is fresh, nothing is stored, and the
        // handler is released when the dialog closes.
        loadPopWindowWithCallback(activity, null, params, null);
    }

    /**
     * 按弹窗配置显示弹窗
     */
    public static void loadPopWindowWithCallback(Activity activity, String dialogKey, RewardDialogConfig params,
                                                 TextCallback callback) {
        // The config's mode becomes the dialog type and its toString() output becomes the params
        // string that the handler receives.
        loadPopWindow(activity, dialogKey, params.getMode(), params.toString(), callback);
    }

    /**
     * Reports through ShowListener.onStateChanged: false when the arguments or the provider are
     * missing or for any status event, true only when the ad is dismissed.
     */
    public static void loadFullInteractionAd(final Activity activity, final AdViewConfig config, final ShowListener listener) {
        if (activity == null || config == null) {
            if (listener != null) listener.onStateChanged(false);
            return;
        }
        final String adCode = config.getSlotId();
        // The accepted size is fixed at 1080 by 1920 whatever the screen size.
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        NativeAd2 ad2 = AdSdk.getAdProvider().getNativeAd(adParams, activity);
        if (ad2 == null) {
            if (listener != null)
                listener.onStateChanged(false);
            return;
        }
        ad2.loadNativeAd(config.getContainer(), new NativeAd2.NativeListener() {
            @Override
            public void onAdShow() {
                if (listener != null)
                    listener.onAdShow();
            }

            @Override
            public void onAdClicked() {

            }

            // Every status event is treated as a failure, whatever the type or message.
            @Override
            public void onAdStatus(int type, String msg, String codeId, String placementId) {
                if (listener != null)
                    listener.onStateChanged(false);
            }

            @Override
            public void onDismiss() {
                if (listener != null) listener.onStateChanged(true);
            }
        });
    }

    /**
     * 加载激励视频广告，失败时可切换到备用代码位重试一次
     */
    public static void loadRewardedVideo(Activity activity, AdViewConfig config, ResponseListener listener) {
        // Failure is always reported as onResponse(false, null); success is onResponse(true, msg)
        // when the ad closes.
        if (activity == null || config == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        final String adCode = config.getSlotId();
        AdParams.Builder adBuilder = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId());
        final RewardVideoAd ad;
        // getWebAd is used unless both title and extraText are set; when both are set, extraText
        // and title go to getWebAdById. The retry path below fills both values.
        if (TextUtils.isEmpty(config.getTitle()) || TextUtils.isEmpty(config.getExtraText())) {
            ad = AdSdk.getAdProvider().getWebAd(adBuilder.orientation(config.getOrientation()).build(), activity);
        } else {
            ad = AdSdk.getAdProvider().getWebAdById(
                    adBuilder.orientation(config.getOrientation()).build(),
                    config.getExtraText(), config.getTitle(), activity);
        }

        if (ad == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }

        // Each override calls the adapter's own handler first and then forwards the event to the
        // caller's listener.
        VideoAdCallbackAdapter adListener = new VideoAdCallbackAdapter() {
            @Override
            public void onAdClosed(String msg) {
                super.onAdClosed(msg);
                if (listener != null)
                    listener.onResponse(true, msg);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skipped video is still reported as onVideoComplete, but only to listeners that
                // implement VideoCompleteListener.
                if (listener != null && listener instanceof VideoCompleteListener) {
                    ((VideoCompleteListener) listener).onVideoComplete();
                }
            }

            @Override
            public void onStatus(int type, String msg) {
                super.onStatus(type, msg);
                // A status event ends the request as a failure for the caller.
                if (listener != null) listener.onResponse(false, null);
            }

            @Override
            public void onStatusChanged(int type, String msg, String code, String slot) {
                super.onStatusChanged(type, msg, code, slot);
                // This retries once. With ready set and, for example, code "c1" and slot "s1", the
                // config becomes extraText "c1" and title "s1", ready is cleared, and the second
                // call goes through getWebAdById; if that attempt fails, ready is false and
                // failure is reported. The caller's config object is changed in place.
                if (config.isReady() && (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(slot))) {
                    config.setExtraText(code);
                    config.setTitle(slot);
                    config.setReady(false);
                    loadRewardedVideo(activity, config, listener);
                } else {
                    if (listener != null) listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String url) {
                super.onAdShow(url);
                if (listener != null) {
                    // A listener that implements both interfaces receives only onVideoShow.
                    if (listener instanceof VideoResponseListener) {
                        ((VideoResponseListener) listener).onVideoShow();
                    } else if (listener instanceof TextResponseListener) {
                        ((TextResponseListener) listener).onMessage(url);
                    }

                }
            }
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        };
        // The config's enabled flag is passed to the loader with the callback adapter.
        ad.loadRewardAd(adListener, config.isEnabled());
    }


    /**
     * 百度内容联盟信息流
     *
     * @param container
     * @param slotId
     */
    public static void loadCpuAd(final Activity activity, final ViewGroup container,
                                 final String slotId, final QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the fixed style 1022 for every request.
        loadCpuAdView(activity, container, slotId, 1022, callback);
    }

    public static void loadCpuAdView(final Activity activity, final ViewGroup container,
                                     final String slotId, final int style, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID without its hyphens is 32 hex characters, and the first 16 are kept, so
        // every call sends a new user id.
        String customUserId = UUID.randomUUID().toString();
        // 随机生成16位用户标识
        customUserId = customUserId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId) // UserId传给广告SDK
                .build();

        CpuAdView cpuAdView = new CpuAdView(activity, slotId, style, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            // Data load errors reach the callback with code 0 and the SDK's message.
            @Override
            public void loadDataError(String error) {
                if (callback != null) {
                    callback.onAdError(0, error);
                }
            }

            @Override
            public void onLpContentStatus(Map<String, Object> customLpEventMap) {
                // Each known key is appended only when its value has the expected type (String for
                // type, contentId and act, Integer for the rest), so missing or differently typed
                // entries are skipped.
                if (null != customLpEventMap) {
                    Object type = customLpEventMap.get("type");
                    Object contentId = customLpEventMap.get("contentId");
                    Object act = customLpEventMap.get("act");
                    Object vduration = customLpEventMap.get("vduration");
                    Object vprogress = customLpEventMap.get("vprogress");
                    Object webContentH = customLpEventMap.get("webContentH");
                    Object webScroolY = customLpEventMap.get("webScroolY");
                    StringBuilder stringBuilder = new StringBuilder();
                    if (type instanceof String) {
                        stringBuilder.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        stringBuilder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        stringBuilder.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        stringBuilder.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        stringBuilder.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        stringBuilder.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        stringBuilder.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }
        });
        // Data is requested before the view is attached; the container is emptied first so it
        // holds only this CpuAdView.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeed(final Activity activity, final int buttonPosition, final ViewGroup container,
                                boolean autoChangeSize, String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        // Width and height of 0 make loadNativeFeed use its screen-based defaults.
        loadNativeFeed(activity, buttonPosition, container, autoChangeSize, 0, 0, codeId, feedCallback);
    }

    public static void loadFeedDefault(final Activity activity, final int buttonPosition, final ViewGroup container,
                                       String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        // Delegates with autoChangeSize set to true and both dimensions 0, so the defaults apply.
        loadFeedWithSize(activity, buttonPosition, container, 0, 0, codeId, feedCallback);
    }

    public static void loadFeedWithSize(final Activity activity, final int buttonPosition, final ViewGroup container,
                                        int width, int height, String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadNativeFeed(activity, buttonPosition, container, true, width, height, codeId, feedCallback);
    }

    public static void loadFeedWithHeight(final Activity activity, final int buttonPosition, final ViewGroup container,
                                          boolean autoChangeSize, int height, String codeId,
                                          final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadNativeFeed(activity, buttonPosition, container, autoChangeSize, 0, height, codeId, feedCallback);
    }

    /**
     * Width 0 means the default width with the given height, and auto change is on through
     * loadFeedWithSize.
     */
    public static void loadNativeFeedAt(final Activity activity, final int buttonPosition, final ViewGroup container,
                                        int height, String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedWithSize(activity, buttonPosition, container, 0, height, codeId, feedCallback);
    }

    public static void loadNativeFeed(final Activity activity, int buttonPosition, final ViewGroup container,
                                      boolean needAutoChange, int width, int height, String slotId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        // Returns without notifying feedCallback when the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The default width is the screen width minus 76dp, and the default height is half the
        // width. For example, a 1080 px screen at density 3 gives 1080 - 228 = 852 by 426.
        if (width <= 0)
            width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        if (height <= 0) height = width / 2;

        // An empty slot id falls back to the activity's simple class name as the ad code.
        if (TextUtils.isEmpty(slotId)) slotId = activity.getClass().getSimpleName();
        AdParams adParams = new AdParams.Builder().adCode(slotId).adViewAcceptedSize(width, height)
                .userId(AdHelper.getMemberId()).build();
        FullScreenAdLoader loader = AdSdk.getAdProvider().getFullAd(adParams, activity);

        if (loader == null) {
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        final boolean changeContainer = needAutoChange;
        // The event listener is attached only inside the load completion callback, so results and
        // errors arrive after loading finishes.
        loader.loadFullScreenAd(() -> {
            loader.setAdEventListener(new FullScreenAdLoader.AdEventListener() {
                @Override
                public <T> void onAdResult(T t) {
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // The result is cast to GMNativeAd and rendered into the container, which is
                    // made visible first if it was hidden.
                    NativeRenderer.render(activity, buttonPosition, container, (GMNativeAd) t);
                    feedCallback.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    // When auto change is on, a click clears the container; listeners that are
                    // AdLoadListener are also reset.
                    if (changeContainer) container.removeAllViews();
                    if (feedCallback instanceof AdLoadListener)
                        ((AdLoadListener)feedCallback).reset();
                }

                @Override
                public void onError(int code, String msg) {
                    feedCallback.onAdError(code, msg);
                }
            });
        });
        // Runs right after the load starts, not when the ad arrives.
        ScreenStatusChecker.resetView(container);
    }

    /**
     * 加载信息流广告到指定容器
     */
    public static void loadFeedInContainer(Activity activity, ViewGroup container, String codeId, AdListenerBase listener) {
        loadFeedAd(activity, new AdViewConfig().setContainer(container).setSlotId(codeId), listener);
    }

    /**
     * 按配置加载信息流广告，失败时可切换到备用代码位重试一次
     */
    public static void loadFeedAd(Activity activity, AdViewConfig config, AdListenerBase listener) {
        // A missing config, container or live activity ends the call without notifying the
        // listener.
        final ViewGroup container = config == null ? null : config.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String slotId = config.getSlotId();
        String adCode = TextUtils.isEmpty(slotId) ? activity.getClass().getSimpleName() : slotId;
        // The accepted width is the screen width minus 76dp, and height 0 is passed.
        AdParams adParams = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F), 0)
                .userId(AdHelper.getMemberId()).build();
        final SplashAdLoader loader;
        // getSplashAd is used only when both title and extraText are set (the retry below sets
        // both to "backup"); otherwise getBannerAd is used.
        if (!TextUtils.isEmpty(config.getTitle()) && !TextUtils.isEmpty(config.getExtraText())) {
            loader = AdSdk.getAdProvider().getSplashAd(adParams, activity);
        } else {
            loader = AdSdk.getAdProvider().getBannerAd(adParams, activity);
        }
        AdListenerWrapper adListener = new AdListenerWrapper(listener) {
            @Override
            public void onAdClicked() {
                // A click goes to the wrapped listener first; the container is cleared only when
                // the config asks for auto change.
                super.onAdClicked();
                if (config.isAutoChange()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The wrapped listener hears every error, including the first one that leads to a
                // retry. The retry runs once because ready is cleared, and setting title and
                // extraText to "backup" moves the second attempt to getSplashAd.
                super.onError(code, msg);
                if (config.isReady()) {
                    config.setReady(false);
                    config.setTitle("backup");
                    config.setExtraText("backup");
                    loadFeedAd(activity, config, listener);
                }
            }
        };
        if (loader == null) {
            // A missing loader goes through adListener.onError, so it can also trigger the one
            // backup retry.
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        loader.showSplashAsync(container, adListener, config.isEnabled());
        ScreenStatusChecker.resetView(container);
        // Each call adds its own observer, which destroys this loader when the activity is
        // destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载全屏视频，失败时可切换到备用代码位重试一次
     */
    public static void loadFullScreenVideo(Activity activity, AdViewConfig config, ResponseListener listener) {
        if (activity == null || config == null) {
            Log.e(logTag, "activity is null");
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        final String adCode = config.getSlotId();
        // Uses a fixed 1080 by 1920 size; orientation is vertical or horizontal according to
        // config.isVertical().
        AdParams adParams = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId()).orientation(config.isVertical() ?
                        AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL).build();
        VideoAdLoader loader;
        // getRewardVideoAd is used unless both title and extraText are set; the retry fills both
        // with "backup", so the second attempt uses getVideoAd.
        if (TextUtils.isEmpty(config.getTitle()) || TextUtils.isEmpty(config.getExtraText())) {
            loader = AdSdk.getAdProvider().getRewardVideoAd(adParams, activity);
        } else {
            loader = AdSdk.getAdProvider().getVideoAd(adParams, activity);
        }
        if (loader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        loader.showVideoAd(new FeedAdListenerBase() {
            @Override
            public void onAdClosed(String msg) {
                super.onAdClosed(msg);
                if (listener != null) listener.onResponse(true, msg);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // One retry, guarded by ready, which is cleared before the recursive call; a
                // second error, or a first error when ready is unset, reports onResponse(false,
                // null).
                if (config.isReady()) {
                    config.setReady(false);
                    config.setTitle("backup");
                    config.setExtraText("backup");
                    loadFullScreenVideo(activity, config, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // As in loadRewardedVideo, a skip is reported as completion to
                // VideoCompleteListener implementations.
                if (listener != null && listener instanceof VideoCompleteListener) {
                    ((VideoCompleteListener) listener).onVideoComplete();
                }
            }

            @Override
            public void onAdShow(String url) {
                super.onAdShow(url);

                if (listener != null) {
                    if (listener instanceof VideoResponseListener) {
                        ((VideoResponseListener) listener).onVideoShow();
                    } else if (listener instanceof TextResponseListener) {
                        ((TextResponseListener) listener).onMessage(url);
                    }

                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        });
    }

    /**
     * 按广告类型加载视频，类型为5时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoByType(Activity activity, int adType, String codeId, ResponseListener listener) {
        // Ad type 5 selects the full-screen video; any other value selects the rewarded video.
        loadVideo(activity, adType == 5, codeId, listener);
    }

    /**
     * fullScreen 为 true 时加载全屏视频，否则加载激励视频
     */
    public static void loadVideo(Activity activity, boolean fullScreen, String codeId, ResponseListener listener) {
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, codeId, listener);
        } else {
            loadRewardedVideoByCode(activity, codeId, listener);
        }
    }

    /**
     * 按配置加载视频，广告类型为5时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoByConfig(Activity activity, AdViewConfig config, ResponseListener listener) {
        // config is dereferenced here before the loaders' own null checks, so it must not be null.
        if (config.getAdType() == 5) {
            loadFullScreenVideo(activity, config, listener);
        } else {
            loadRewardedVideo(activity, config, listener);
        }
    }

    /**
     * 按代码位加载全屏视频
     *
     * @param codeId
     * @param listener
     */
    public static void loadFullScreenVideoByCode(Activity activity, String codeId, ResponseListener listener) {
        // Builds a new config holding only the slot id, so the title, extraText and ready values
        // are the AdViewConfig defaults.
        loadFullScreenVideo(activity, new AdViewConfig().setSlotId(codeId), listener);
    }

    /**
     * 按代码位加载激励视频
     *
     * @param codeId
     * @param listener
     */
    public static void loadRewardedVideoByCode(Activity activity, String codeId, ResponseListener listener) {
        loadRewardedVideo(activity, new AdViewConfig().setSlotId(codeId), listener);
    }

    /**
     * 加载包含弹窗的视频广告，弹窗显示上下两行文案
     *
     * @param mode
     * @param codeId
     * @param listener
     */
    public static void loadTextVideoDialog(Activity activity, int mode, String codeId,
                                           String title, String extraText, ResponseListener listener) {
        // Style 2 shows the two text lines (title and extraText) and leaves the count fields
        // unset.
        loadVideoWithDialog(activity, 2, mode, codeId, null, 0, null, title, extraText, listener);
    }

    /**
     * 加载包含弹窗的视频广告，弹窗显示数量文案
     *
     * @param codeId
     * @param listener
     */
    public static void loadVideoWithCountDialog(Activity activity, int mode, String codeId,
                                                String preDesc, int number, String unit, ResponseListener listener) {
        // Style 1 shows the count text made from preDesc, number and unit, and leaves the two-line
        // text unset.
        loadVideoWithDialog(activity, 1, mode, codeId, preDesc, number, unit, null, null, listener);
    }


    /**
     * 加载banner广告
     */
    public static void loadBannerAd(final Activity activity, String slotId, ViewGroup container, final InterstitialAdLoader.InterstitialAdListener listener) {
        // Despite the name, this requests an interstitial loader with the full screen width and
        // height 0, and shows it in the container.
        AdParams params = new AdParams.Builder()
                .adCode(slotId).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdHelper.getMemberId()).build();
        final InterstitialAdLoader adLoader = AdSdk.getAdProvider().getInterstitialAd(params, activity);

        if (adLoader == null) {
            if (listener != null)
                listener.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }

        adLoader.showInterstitial(container, listener);
        // The loader is destroyed when the activity is destroyed, and only for ComponentActivity
        // hosts.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }


    /**
     * reuseWebAdActivity 为 true 时打开激励页面，否则直接加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String codeId,
                                         boolean reuseWebAdActivity, SplashAd.SplashListener listener) {
        String adCode = codeId;
        // With reuse on, the reward activity is opened and the listener is never called on this
        // path.
        if (reuseWebAdActivity) {
            AdHelper.openRewardActivity(activity, interactionType, adCode);
        } else {
            // Only the ad code and interaction type are set, with no accepted size or user id.
            AdParams adParams = new AdParams.Builder().adCode(adCode).interactionType(interactionType).build();
            SplashAd ad = AdSdk.getAdProvider().getFeedAd(adParams, activity);
            if (ad == null) {
                if (listener != null) listener.onError(404, "no adloader");
                return;
            }
            // A null container is passed, so the ad is not placed in any caller view.
            ad.loadSplashAd(null, listener);
        }
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String codeId,
                                    QfqAdLoader.QfqSplashGoCallback callback) {
        // Fixed 1080 by 1920 size and no user id; the callback is required once the loader exists,
        // because it is called without null checks.
        AdParams adParams = new AdParams.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).build();
        BannerAdLoader loader = AdSdk.getAdProvider().getBannerLoader(adParams, activity);
        if (loader == null) {
            if (callback != null) callback.onError();
            return;
        }
        // Dismiss and skip both end in onClose, errors end in onError, and a show event is not
        // forwarded.
        loader.showBanner(container, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            // A dismiss is reported as a close, the same as the user closing the ad.
            @Override
            public void onAdDismiss() {
                callback.onClose();
            }

            // 跳过
            @Override
            public void onAdSkip() {
                callback.onClose();
            }

            @Override
            public void onAdError(int code, String msg, String slot) {
                callback.onError();
            }

            // 展示
            @Override
            public void onAdShow(String adUnitId, String ecpm) {
            }
        });
    }


    /**
     * Builds the dialog's JSON props: adConfig always has time 3 and the given mode and code;
     * style 1 adds textInfo, style 2 adds text1 and text2, and any other style adds neither.
     */
    private static void loadVideoWithDialog(Activity activity, int style, int mode, String codeId,
                                            String preDesc, int number, String unit, String title, String extraText,
                                            ResponseListener listener) {
        if (activity == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        JsonObject props = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", mode);
        adConfig.addProperty("adCode", codeId);
        props.add("adConfig", adConfig);
        if (style == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            props.add("textInfo", textInfo);
        }
        if (style == 2){
            props.addProperty("text1", title);
            props.addProperty("text2", extraText);
        }
        JsonObject accountInfo = new JsonObject();
        int coin = UserCenter.getInstance().getCoin();
        // The coin balance is shown next to its value in units of 10000. For example, 25000 coins
        // gives "25000≈2.5元"; Locale.ENGLISH keeps a dot as the decimal sign.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin/10000.0f);
        accountInfo.addProperty("accountDesc", accountDesc);
        props.add("accountInfo", accountInfo);

        AppDialog dialog = AdHelper.createAdapter();
        // The dialog is dismissed in both callbacks. A result reports onResponse(false, null), and
        // a close reports onResponse(true, null).
        dialog.show(activity, style, props.toString(), new AppDialog.DialogCallback() {

            @Override
            public void onDialogResult(String msg) {
                dialog.dismiss();
                if (listener != null) listener.onResponse(false, null);
            }

            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (listener != null) listener.onResponse(true, null);
            }
        });
    }

}
