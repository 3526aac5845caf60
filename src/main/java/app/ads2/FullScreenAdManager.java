/*
 * Loads and shows full-screen video ads through the KsAdSDK on the "ks" platform, and keeps loaded
 * ads in a cache keyed by ad id. playFullScreenAd turns an ad code into an ad id. It then reuses a
 * cached ad that is still enabled or starts loadAd, whose callback caches the result and passes it
 * to showLoadedAd. refreshAd drops the current ad and loads the next one with no context or
 * callback, so that load only fills the cache. The fields ad, adId and videoOrientation are shared
 * by these calls and the SDK callbacks, and playFullScreenAd must set videoOrientation before a
 * show happens.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ad.model.AdParams;
import ad.model.AdContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全屏广告管理器
 * 单例模式，管理全屏视频广告的加载和展示
 */
public class FullScreenAdManager {
    /**
     * Set through double-checked locking in getInstance; volatile keeps another thread from seeing
     * a partly built instance.
     */
    private static volatile FullScreenAdManager instance;
    /**
     * The ad chosen for showing; it is nulled on eviction, on dismiss and before a reload, because
     * loadAd only starts a request while this is null.
     */
    private KsFullScreenVideoAd ad;
    private int videoOrientation;
    private final static String platform = "ks";

    /**
     * Id last passed to loadAd; refreshAd evicts the cache entry under this id.
     */
    private String adId = "";
    /**
     * Holds at most one ad per id; entries leave on dismiss, on refresh or when found disabled.
     */
    private Map<String, KsFullScreenVideoAd> adCache = new ConcurrentHashMap<>();

    public FullScreenAdManager() {
    }

    /**
     * 获取管理器单例
     * 
     * @return FullScreenAdManager 实例
     */
    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenAdManager.class) {
                if (instance == null) {
                    instance = new FullScreenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 刷新下一个广告
     * 清空当前广告并根据配置重新加载
     * 
     * @param code 广告码，用于获取配置
     */
    public void refreshAd(String code) {
        //刷新广告
        AdContext adContext = AdLoader.loadAd(code, platform, 5);
        // Evicting here leaves ad null, which loadAd needs before it will request a new ad.
        if (ad != null) {
            adCache.remove(adId);
            ad = null;
        }
        if (adContext != null && !AdUtils.isEmptyString(adContext.getAdId())) {
            // With a null context and callback the loaded ad is cached but showLoadedAd returns at
            // once, so this only preloads for the next playFullScreenAd.
            loadAd(null, adContext.getAdId(), null);
        }
    }

    /**
     * 播放全屏广告
     * 如果广告未缓存，会先加载后展示
     * 
     * @param context 上下文
     * @param adConfig 广告配置，包含视频方向等信息
     * @param callback2 广告回调接口
     */
    public void playFullScreenAd(Context context, AdParams adConfig, AdListeners.AdCallback2 callback2) {
        AdContext adContext = AdLoader.loadAd(adConfig.getAdCode(), platform, 5);
        if (adContext == null) {
            return;
        }
        String adId = adContext.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }
        // Stored for showLoadedAd, which may run later from the load callback.
        videoOrientation = adConfig.getOrientation();
        if (adCache.containsKey(adId)) {
            ad = adCache.get(adId);
            // A cached ad that the SDK no longer reports as enabled is discarded and replaced by a
            // fresh load.
            if (ad != null && ad.isAdEnable()) {
                showLoadedAd(context, callback2);
            } else {
                adCache.remove(adId);
                ad = null;
                loadAd(context, adId, callback2);
            }
        } else {
            // Cleared so that loadAd's null check lets the request start even while an ad for
            // another id is held.
            ad = null;
            loadAd(context, adId, callback2);
        }
    }

    private void showLoadedAd(Context context, AdListeners.AdCallback2 callback2) {
        if (callback2 == null || context == null) {
            return;
        }
        // The context is cast to Activity in both branches; when no enabled ad is present the
        // activity is finished instead of showing anything.
        if (ad != null && ad.isAdEnable()) {
            // Captured so that dismissal removes this exact ad even if a later call has replaced
            // the field.
            final KsFullScreenVideoAd shownAd = ad;
            ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callback2.onAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    // Removes by value, because adId may have changed by the time the page closes.
                    adCache.values().remove(shownAd);
                    ad = null;
                    callback2.onPageDismiss();
                }

                @Override
                public void onSkippedVideo() {
                    callback2.onSkippedVideo();
                }

                @Override
                public void onVideoPlayEnd() {
                    callback2.onVideoPlayEnd();
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    callback2.onVideoPlayError(i, i1);
                }

                @Override
                public void onVideoPlayStart() {
                    callback2.onVideoPlayStart();
                }
            });
            // Any orientation other than these two values shows nothing and leaves the ad cached.
            if (videoOrientation == AdParams.VIDEO_ORIENTATION_VERTICAL) {
                ad.showFullScreenVideoAd((Activity) context, null);
            } else if (videoOrientation == AdParams.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .showLandscape(true)
                        .build();
                ad.showFullScreenVideoAd((Activity) context, videoPlayConfig);
            }
        } else {
            ((Activity) context).finish();
        }
    }

    private void loadAd(Context context, String adId, AdListeners.AdCallback2 callback2) {
        this.adId = adId;
        if (JsonUtils2.isBlank(adId) && callback2 != null) {
            // A blank id is reported to the callback as error code 5800.
            callback2.onError(5800, "全屏广告异常");
            return;
        }
        if (ad == null) {
            // adId must parse as a long; a non-numeric id throws NumberFormatException here.
            KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                    .build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (callback2 != null) {
                        callback2.onError(i, s);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                    if (list != null && list.size() > 0) {
                        // Only the first ad of the list is used; a null or empty list gives the
                        // callback no notice at all.
                        ad = list.get(0);
                        adCache.put(adId, ad);
                        showLoadedAd(context, callback2);
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                }
            });
        }
    }
}
