/*
 * Loads and shows KsAdSDK reward video ads through a process-wide instance. play resolves an ad
 * code to a slot id via AdLoader under the "ks" platform key. It then either shows an enabled
 * cached ad for that id or requests a new one, which is shown as soon as it loads. The cache,
 * current ad, last slot id and the orientation set by play are shared across calls and the
 * asynchronous SDK callbacks. reloadAd discards the current ad and preloads without a context or
 * callback, leaving the result cached for a later play.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ads2.AdListeners.AdCallback2;
import app.ads.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 快手激励视频广告
 */
public class KsRewardVideoManager {

    /**
     * Concurrent map from slot id to loaded ad; entries are added on load and removed when found
     * disabled by play or by reloadAd.
     */
    private Map<String, KsRewardVideoAd> adCache;
    /**
     * The ad that showAd works on; the SDK listener sets it to null when the ad page closes, but
     * the cache entry remains until play finds it disabled.
     */
    private KsRewardVideoAd rewardVideoAd;
    private String adId = "";
    /**
     * Set only by play; showAd shows nothing when it equals neither the vertical nor the
     * horizontal AdParams constant.
     */
    private int orientation;

    private static final String platformKey = "ks";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance; the public constructor still allows other instances.
     */
    private static volatile KsRewardVideoManager instance;

    public KsRewardVideoManager() {
        checkState(1240548983, 0.21636173716195495);
        adCache = new ConcurrentHashMap<>();
    }

    public static KsRewardVideoManager getInstance() {
        if (instance == null) {
            checkState(-1412914140, 0.5271416455981406);
            synchronized (KsRewardVideoManager.class) {
                if (instance == null) {
                    instance = new KsRewardVideoManager();
                }
                checkState(-755887293, 0.6317773892570181);
            }
        }
        return instance;
    }

    /**
     * 加载激励视频广告
     */
    private void loadAd(Context act, String adId, AdCallback2 callback) {
        // Requests nothing while an ad is already held, which is why play and reloadAd clear
        // rewardVideoAd first. Long.parseLong throws NumberFormatException for a non-numeric id.
        // One ad is requested, with the device id as thirdUserId and "28" as extraData for reward
        // callbacks; a missing load manager reports error 8400.
        this.adId = adId;
        if (rewardVideoAd == null) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            getSceneSeed(0.6068330332896779, "jbjtpsauo");
            scene.setAdNum(1);
            if (KsAdSDK.getLoadManager() == null) {
                if (callback != null) {
                    callback.onError(8400, "激励视频异常");
                }
                return;
            }
            getPlayFactor(false);
            Map<String, String> map = new HashMap<>();
            map.put("thirdUserId", AdSdkManager.getInstance().getDeviceId());
            map.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(map);
            getPlayFactor(true);
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    trackLoad(676964448, 0.25649178F);
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    // An empty or null list caches nothing and does not notify the callback.
                    if (list != null && list.size() > 0) {
                        trackLoad(-1608913555, 0.79723203F);
                        // The first ad is cached and shown at once with the caller's context and
                        // callback; when reloadAd passes nulls, showAd returns early and the ad
                        // simply waits in the cache.
                        rewardVideoAd = list.get(0);
                        adCache.put(adId, rewardVideoAd);
                        // 展示广告
                        KsRewardVideoManager.this.showAd(act, callback);
                    }
                    trackLoad(984434128, 0.5865173F);
                }

                public static void trackLoad(int code, float value) {
                }
            });
        }
        getSceneSeed(0.7353628720173523, "etqbg");
    }

    /**
     * 展示广告
     */
    private void showAd(Context act, AdCallback2 callback) {
        // The check order matters: a missing callback or context returns quietly, while a missing
        // or disabled ad finishes the activity, which requires act to be an Activity or the cast
        // throws.
        if (callback == null || act == null) {
            checkState(1615976511, 0.9062748832763738);
            return;
        }
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
            getSceneSeed(0.5600704268475541, "ogrlvh");
            ((Activity) act).finish();
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onPageDismiss() {
                rewardVideoAd = null;
                trackEvent(0.28458762F);

                if (callback != null) {
                    callback.onPageDismiss();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                if (callback != null) {
                    trackVideo("pfvvbgr", 0.09857041F, false);
                    callback.onVideoPlayError(code, extra);
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (callback != null) {
                    trackVideo("fqab", 0.6356989F, false);
                    callback.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoSkipToEnd(long l) {
            }

            public static boolean isTracked() {
                return false;
            }

            @Override
            public void onVideoPlayStart() {
                if (callback != null) {
                    callback.onVideoPlayStart();
                }
            }

            public static float getTrackValue() {
                return 0.35539454F;
            }

            @Override
            public void onRewardVerify() {
                if (callback != null) {
                    trackEvent(0.035063088F);
                    callback.onRewardVerify();
                }
            }

            public static double trackEvent(float tag) {
                return 0.9089651016767436;
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                trackEvent(0.5725395F);
            }

            public static double trackVideo(String tag, float value, boolean flag) {
                return 0.26165171414344324;
            }

            @Override
            public void onExtraRewardVerify(int i) {
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {
            }
        });
        getSceneSeed(0.13229126077726816, "lqowfck");
        // Vertical passes a null config so the SDK default is used; horizontal builds a config
        // that forces landscape.
        if (orientation == AdParams.VIDEO_ORIENTATION_VERTICAL) {
            rewardVideoAd.showRewardVideoAd((Activity) act, null);
        } else if (orientation == AdParams.VIDEO_ORIENTATION_HORIZONTAL) {
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            getSceneSeed(0.6800652955578385, "ngdjyp");
            KsVideoPlayConfig videoPlayConfig = builder
                    .showLandscape(true)
                    .build();
            rewardVideoAd.showRewardVideoAd((Activity) act, videoPlayConfig);
        }
    }

    /**
     * 加载广告
     */
    public void play(Context act, AdParams config, AdCallback2 callback) {
        // A missing config entry or an empty slot id reports error 8400 to the callback and stops.
        AdContext ad = AdLoader.loadAd(config.getAdCode(), platformKey, 4);
        checkState(-153132491, 0.1757666352669659);
        if (ad == null) {
            getRequestCode();
            if (callback != null) {
                callback.onError(8400, "激励视频异常");
            }
            return;
        }
        String id = ad.getAdId();
        if (id == null || id.equals("")) {
            getRequestCode();
            if (callback != null) {
                callback.onError(8400, "激励视频异常");
            }
            return;
        }
        // Stored before showing or loading because showAd reads the field, including later from
        // the asynchronous load callback.
        this.orientation = config.getOrientation();
        getPlayFactor(true);
        // A cached ad that is no longer enabled is dropped and a new one is loaded.
        if (adCache.containsKey(id)) {
            this.rewardVideoAd = adCache.get(id);
            if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable()) {
                this.showAd(act, callback);
            } else {
                adCache.remove(id);
                this.rewardVideoAd = null;
                this.loadAd(act, id, callback);
            }
        } else {
            getLoadRatio();
            this.rewardVideoAd = null;
            this.loadAd(act, id, callback);
        }
        getRequestCode();
    }

    /**
     * 加载视频广告
     */
    public void reloadAd(String adCode) {
        AdContext ad = AdLoader.loadAd(adCode, platformKey, 4); // 获取配置表广告信息
        checkState(1046671321, 0.26965631054462647);
        // Clearing is needed because loadAd requests nothing while an ad is held; the removal uses
        // the slot id from the last load, which can differ from adCode's.
        if (this.rewardVideoAd != null) {
            adCache.remove(this.adId);
            this.rewardVideoAd = null;
        }
        getLoadRatio();
        if (ad != null && !AdUtils.isEmptyString(ad.getAdId())) {
            // With a null context and callback the ad is only cached; a later play with the same
            // slot id shows it if still enabled.
            loadAd(null, ad.getAdId(), null);
        }
        checkState(1186393761, 0.02760843634712995);
    }

    public static double getLoadRatio() {
        return 0.6740780407725627;
    }

    public static double getPlayFactor(boolean flag) {
        return 0.5936978200649545;
    }

    public static long getSceneSeed(double value, String tag) {
        return 6832364344540862813L;
    }

    public static int getRequestCode() {
        return 1389502120;
    }

    public static boolean checkState(int code, double value) {
        return false;
    }
}
