/*
 * Serves ad requests by turning each AdCallback into a call on AdFacade or on a loader taken from
 * AdSdk.getAdProvider(), then passing the loader's events on to the caller's AdListener,
 * DataCallback or WebMessageListener. Each request first checks that the activity can still be
 * used, and for view-based formats that a container exists; if not, it reports an error or a
 * fallback response and loads nothing. The reward, native and open paths build an AdParams from
 * the ad code and the member id. They choose a loader variant by whether both the extra id and
 * extra key are set, and can rerun themselves after storing backup keys on the same AdCallback.
 * The class keeps no state beyond its log tag; each request's state lives in the AdCallback and in
 * the anonymous listeners that capture it.
 */
package ad.loader;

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

import ad.model.AdParams;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.loader.facade.AdFacade;

import ad.video.adapter.VideoAdAdapter;
import ad.video.adapter.VideoAdCallbackAdapter;

import app.ads5.DataCallback;
import app.ads5.AdListener;
import app.ads5.WebMessageListener;

import ads2.InterstitialAdLoader;
import ads2.AdSdk;
import ads2.SplashAdLoader;
import ads2.SplashAd;
import ads2.NativeAd2;
import ads2.AppDialog;
import ads2.RewardVideoAd;
import ads2.VideoAdLoader;

import app.service.ServiceManager;
import app.service.AdService;
import app.service.AdServiceKt;

import app.display.DisplayUtils;

import app.reward.AdCallback;
import app.reward.RewardPopupConfig;

import app.popup.AdHelper;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements AdService {

    /**
     * The tag is the runtime simple class name, so a subclass would log under its own name; only
     * the missing-loader path in showAdReward uses it.
     */
    private final String logTag = getClass().getSimpleName();

    @Override
    public String getName() {
        // The service name is computed by the Kotlin helper from this instance.
        return AdServiceKt.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void loadAd(AdCallback cb) {
        // A destroyed callback makes the preload a silent no-op, and nothing is reported back.
        if (cb.isDestroyed()) return;
        // The preload flag is passed through so AdFacade decides how to treat the request.
        AdFacade.preloadAd(cb.getActivity(), cb.getAdCode(), cb.isPreload());
    }

    @Override
    public void showAdBanner(AdCallback cb, AdListener listener) {
        // The destroyed case sends code 404 first and then visibility false, so the listener sees
        // the error before the hidden state.
        if (cb.isDestroyed()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onVisibilityChanged(false);
            }

            return;
        }
        // The anonymous SplashListener only relays events, checking the listener for null on each
        // one.
        AdFacade.loadInteractionAd(cb.getActivity(), cb.getAdType(), cb.getAdCode(), cb.isAutoClose(), new SplashAd.SplashListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                    // On dismiss, visibility true follows onDismiss, which is the opposite value
                    // to the error path below.
                    listener.onVisibilityChanged(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }
        });
    }

    @Override
    public void showAdPopup(AdCallback cb, AdListener listener) {
        Activity activity = cb.getActivity();
        ViewGroup container = cb.getContainer();
        // A null container also blocks the load, and both cases share one 404 message.
        if (cb.isDestroyed() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        AdFacade.loadCpuAdView(activity, container, cb.getSlotCode(), cb.getSlotType(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {
                if (listener != null) listener.onError(errorCode, errorMsg);
            }
        });
        // This runs right after the load starts, before any callback, with the container read
        // again from cb.
        bindAdView(cb.getContainer());
    }

    @Override
    public void showAdInterstitial(AdCallback cb, AdListener listener) {
        Activity activity = cb.getActivity();
        ViewGroup container = cb.getContainer();
        if (cb.isDestroyed() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // The loaded ad is placed in the container, and its close event is mapped to the
        // listener's onDismiss.
        AdFacade.loadBannerAd(activity, cb.getAdCode(), cb.getContainer(), new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                if (listener != null) listener.onDismiss();
                // The container is cleared only when the callback asks for it, and only after
                // onDismiss has been delivered.
                if (cb.isRemoveOnDismiss()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onError(code, message);
            }
        });
        bindAdView(cb.getContainer());
    }

    @Override
    public void showAdReward(AdCallback cb, DataCallback dataCallback) {
        Activity activity = cb.getActivity();
        // This guard checks the Activity itself rather than cb.isDestroyed(), so a null or
        // finishing activity also stops here. The reply uses the ServiceManager debug flag as its
        // result, with no id.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        String adCode = cb.getAdCode();

        // The accepted size is fixed at 1080x1920, and the orientation comes from isVertical.
        final AdParams mAdConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(cb.isVertical() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdLoader videoLoader;
        // When both the extra id and key are non-empty, getVideoAd is used; otherwise
        // getRewardVideoAd is used. Either way only the config and the activity are passed.
        if (!TextUtils.isEmpty(cb.getExtraId()) && !TextUtils.isEmpty(cb.getExtraKey())) {
            videoLoader = AdSdk.getAdProvider().getVideoAd(mAdConfig, activity);
        } else {
            videoLoader = AdSdk.getAdProvider().getRewardVideoAd(mAdConfig, activity);
        }
        // A missing loader is logged and then answered the same way as an unusable activity.
        if (videoLoader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        final VideoAdAdapter adCallback = new VideoAdAdapter() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (dataCallback != null) dataCallback.onSkip();
            }

            @Override
            public void onAdClosed(String uuid) {
                super.onAdClosed(uuid);
                // Closing the ad counts as success, reported as onResponse(true, uuid).
                if (dataCallback != null) dataCallback.onResponse(true, uuid);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // With backup enabled, an error stores the pair via setBackup on the same
                // AdCallback and reruns showAdReward. The retry rebuilds the config and picks the
                // loader variant again from the callback's current state, and the caller hears
                // only the retry's outcome.
                if (cb.isBackupEnabled()) {
                    cb.setBackup("backup", "backup");
                    showAdReward(cb, dataCallback);
                } else {
                    if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String videoUrl) {
                super.onAdShow(videoUrl);
                if (dataCallback != null) dataCallback.onAdShow(videoUrl);
            }
        };

        // The autoPlay flag decides whether the loader starts playback itself.
        videoLoader.loadVideoAd(adCallback, cb.isAutoPlay());
    }

    @Override
    public void showAdNative(AdCallback cb, DataCallback dataCallback) {
        Activity activity = cb.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        String adCode = cb.getAdCode();

        final AdParams mAdConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(cb.isVertical() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoAd rewardVideoAd;
        // Unlike the reward path, the extra id and key are passed to getWebAdById here.
        if (!TextUtils.isEmpty(cb.getExtraId()) && !TextUtils.isEmpty(cb.getExtraKey())) {
            rewardVideoAd = AdSdk.getAdProvider().getWebAdById(mAdConfig, cb.getExtraId(), cb.getExtraKey(), activity);
        } else {
            rewardVideoAd = AdSdk.getAdProvider().getWebAd(mAdConfig, activity);
        }
        if (rewardVideoAd == null) {
            if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        final VideoAdCallbackAdapter callback = new VideoAdCallbackAdapter() {
            @Override
            public void onStatus(int type, String message) {
                // Every onStatus report, whatever its type, ends with the fallback response.
                super.onStatus(type, message);
                if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (dataCallback != null) dataCallback.onSkip();
            }

            @Override
            public void onAdClosed(String uuid) {
                super.onAdClosed(uuid);
                if (dataCallback != null) dataCallback.onResponse(true, uuid);
            }

            @Override
            public void onStatusChanged(int status, String message, String retryPositionKey, String retryConfigKey) {
                super.onStatusChanged(status, message, retryPositionKey, retryConfigKey);
                // A retry needs backup enabled and both retry keys from the SDK. Those keys are
                // stored on cb before showAdNative runs again, and any other case ends with the
                // fallback response.
                if (cb.isBackupEnabled() && !TextUtils.isEmpty(retryPositionKey) && !TextUtils.isEmpty(retryConfigKey)) {
                    cb.setBackup(retryPositionKey, retryConfigKey);
                    showAdNative(cb, dataCallback);
                } else {
                    if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String videoUrl) {
                super.onAdShow(videoUrl);
                if (dataCallback != null) dataCallback.onAdShow(videoUrl);
            }
        };

        // The callback above handles every outcome of this load; nothing is returned here.
        rewardVideoAd.loadRewardAd(callback, cb.isAutoPlay());
    }

    @Override
    public void showAdFeed(AdCallback cb, AdListener listener) {
        Activity activity = cb.getActivity();
        ViewGroup container = cb.getContainer();
        // Same guard as the popup and interstitial paths.
        if (cb.isDestroyed() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // The feed size and closeOnClick come from the callback. Unlike the popup and interstitial
        // paths, bindAdView is not called afterward.
        AdFacade.loadNativeFeed(activity, cb.getFeedType(), container, cb.isCloseOnClick(),
                cb.getFeedWidth(),
                cb.getFeedHeight(),
                cb.getAdCode(),
                new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {
                if (listener != null) listener.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void showAdDraw(AdCallback cb, AdListener listener) {
        // This path reports visibility equal to the debug flag, not false as the banner path does.
        if (cb.isDestroyed()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onVisibilityChanged(ServiceManager.getInstance().isIgnoreAdOnDebug());
            }
            return;
        }
        String adCode = cb.getAdCode();

        // No orientation is set here, unlike in the reward and native paths.
        final AdParams mAdConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();

        // cb.getActivity() is passed directly, guarded only by isDestroyed().
        NativeAd2 interactionFullAd = AdSdk.getAdProvider().getNativeAd(mAdConfig, cb.getActivity());
        if (interactionFullAd == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onVisibilityChanged(ServiceManager.getInstance().isIgnoreAdOnDebug());
            }
            return;
        }

        interactionFullAd.loadNativeAd(cb.getContainer(), new NativeAd2.NativeListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                    listener.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdStatus(int status, String message, String retryPositionKey, String retryConfigKey) {
               // Every status is turned into onError with the status as its code, and the retry
               // keys are not used.
               if (listener != null) {
                   listener.onError(status, message);
                   listener.onVisibilityChanged(ServiceManager.getInstance().isIgnoreAdOnDebug());
               }
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }

    @Override
    public void showAdExpress(AdCallback cb, DataCallback dataCallback) {
        // Full-screen requests go to the reward video flow and all others to the web/native flow;
        // both reply through the same DataCallback.
        if (cb.isFullScreen()) {
            showAdReward(cb, dataCallback);
        } else {
            showAdNative(cb, dataCallback);
        }
    }

    @Override
    public void showAdVideo(AdCallback cb, DataCallback dataCallback) {
        Activity activity = cb.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        String adCode = cb.getAdCode();
        int dialogType = cb.getDialogType();

        // The display time of 3 is sent inside adConfig as "time".
        final int duration = 3;
        JSONObject jsonParams = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", duration);
            adConfig.put("adType", cb.getRewardType());
            adConfig.put("adCode", adCode);
            jsonParams.put("adConfig", adConfig);

            // Dialog type 1 adds a textInfo object, and type 2 adds text1 and text2 at the top
            // level. Any other value sends only adConfig and accountInfo.
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", cb.getPreDesc());
                textInfo.put("number", cb.getNumber());
                textInfo.put("unit", cb.getUnit());
                jsonParams.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                jsonParams.put("text1", cb.getText1());
                jsonParams.put("text2", cb.getText2());
            }

            JSONObject accountInfo = new JSONObject();
            int balance = ServiceManager.getStateService().getBalance();
            // The balance is divided by 10000 and shown with one decimal; for example, 25000 gives
            // "25000≈2.5元". Locale.ENGLISH keeps the decimal point a dot on every device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (float)balance / 10000f));
            jsonParams.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is held in a final local so both callbacks can dismiss it.
        final AppDialog dialog = AdHelper.createAdapter();
        dialog.show(activity, dialogType, jsonParams.toString(), new AppDialog.DialogCallback() {
            @Override
            public void onDialogResult(String msg) {
                // The result path dismisses and then replies with the debug flag, while the close
                // path below replies true.
                dialog.dismiss();
                if (dataCallback != null) dataCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (dataCallback != null) dataCallback.onResponse(true, null);
            }
        });
    }

    @Override
    public void showAdOpen(AdCallback cb, AdListener listener) {
        ViewGroup container = cb.getContainer();
        Activity activity = cb.getActivity();
        if (cb.isDestroyed() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // An empty ad code falls back to the activity's simple class name, for example
        // "MainActivity".
        String adCode = TextUtils.isEmpty(cb.getAdCode()) ? activity.getClass().getSimpleName() : cb.getAdCode();

        // The width is the screen width minus 76dp in pixels. If dpToPx returns 228 for 76dp on a
        // 1080px screen, the width is 852; the height of 0 is passed as is.
        int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);

        final AdParams mAdConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getMemberId())
                .build();

        SplashAdLoader splashLoader;
        // With both extra values set, getSplashAd is used; otherwise getBannerAd is used.
        if (!TextUtils.isEmpty(cb.getExtraId()) && !TextUtils.isEmpty(cb.getExtraKey())) {
            splashLoader = AdSdk.getAdProvider().getSplashAd(mAdConfig, activity);
        } else {
            splashLoader = AdSdk.getAdProvider().getBannerAd(mAdConfig, activity);
        }
        // A missing loader is reported with code 404, and no lifecycle hook is added.
        if (splashLoader == null) {
            if (listener != null) listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // A final copy of the loader lets the lifecycle observer below destroy this exact
        // instance.
        final SplashAdLoader loaderRef = splashLoader;
        SplashAdLoader.SplashAdListener listenerRef = new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // On click, the container is cleared before the listener is told, but only when
                // closeOnClick is set.
                if (cb.isCloseOnClick()) {
                    container.removeAllViews();
                }
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                // With backup enabled, the retry calls showAdOpen again, which gets a new loader
                // and adds its own destroy observer.
                if (cb.isBackupEnabled()) {
                    cb.setBackup("backup", "backup");
                    showAdOpen(cb, listener);
                } else {
                    if (listener != null) listener.onError(code, message);
                }
            }
        };

        // The ad is shown asynchronously into the container, and the listener above receives its
        // events.
        splashLoader.showSplashAsync(container, listenerRef, cb.isAutoPlay());

        // This runs after the show starts, the same order as in the popup and interstitial paths.
        bindAdView(cb.getContainer());
        // The destroy hook is added only for ComponentActivity. Other activities get no destroy
        // call on destroy.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before acting, so destroy on the kept
                        // loader runs at most once per activity, on ON_DESTROY only.
                        source.getLifecycle().removeObserver(this);
                        loaderRef.destroy();
                    }
                }
            });
        }
    }

    @Override
    public void requestAd(Activity activity, String adCode, RewardPopupConfig rewardPopupConfig, WebMessageListener listener) {
        // An unusable activity is answered with an empty message string rather than no call at
        // all.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) listener.onMessage("");
            return;
        }
        // The popup config is sent both as its type and as its toString() text, and each message
        // from the popup is forwarded to the listener.
        AdFacade.loadPopWindow(activity, adCode, rewardPopupConfig.getType(), rewardPopupConfig.toString(), (msg) -> {
            if (listener != null) listener.onMessage(msg);
        });
    }

    @Override
    public void bindAdView(View container) {

    }
}
