/*
 * Preloads one native express ad through TTMediationAdSdk, renders it and keeps it in a per-id
 * cache until getCachedAd takes it. preload starts loadAd at once, or after the config callback
 * when the SDK config has not loaded yet. loadAd requests a single ad, and bindAndRender caches it
 * only once its render succeeds. The shared loading flag lets one preload chain run at a time: it
 * is set before the request and cleared when loading fails or returns nothing and when rendering
 * succeeds or fails. An entry older than 40 minutes is dropped when read rather than returned.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import ad.model.AdParams;
import ad.model.AdContext;
import adcache.AdVideoOptions;
import adcache.SyncLock;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 信息流广告管理器（单例模式）
 * 用于管理信息流广告的预加载和缓存
 * 
 * <p><b>使用建议：</b></p>
 * <ul>
 *   <li>在页面加载前调用 {@link #preload(Context, AdParams, AdContext)} 预加载</li>
 *   <li>展示广告时调用 {@link #getCachedAd(AdContext)} 取出缓存的广告</li>
 *   <li>缓存超过40分钟的广告不再返回</li>
 * </ul>
 */
public class NativeAdManager {

    /**
     * volatile, so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile NativeAdManager instance;
    /**
     * Holds the most recent loader; each loadAd replaces it.
     */
    private TTUnifiedNativeAd loader;
    /**
     * True from the start of a preload until loading or rendering ends; while it is set, preload
     * calls are ignored.
     */
    private boolean loading = false;
    /**
     * One entry per ad id; a later successful render overwrites the older ad.
     */
    private Map<String, CachedNativeAd> cache = new ConcurrentHashMap<>();

    /**
     * 获取管理器单例实例
     * 使用双重检查锁定确保线程安全
     * 
     * @return NativeAdManager 实例
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            // Locks on SyncLock.class rather than this class, so it shares that lock with any
            // other code that synchronizes on it.
            synchronized (SyncLock.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 缓存的广告信息类
     * 用于存储广告对象及其缓存时间，便于判断是否过期
     */
    public class CachedNativeAd {
        private TTNativeAd ad;
        /**
         * Wall-clock milliseconds at caching time, compared in getCachedAd against the 40-minute
         * limit.
         */
        private long cacheTime;

        public CachedNativeAd(TTNativeAd ad, long cacheTime) {
            this.ad = ad;
            this.cacheTime = cacheTime;
        }
    }

    /**
     * 缓存渲染成功的广告
     * 
     * @param adId 广告ID
     * @param ad   TTNativeAd 广告对象
     * 
     * @see #getCachedAd(AdContext)
     */
    private void putCache(String adId, TTNativeAd ad) {
        CachedNativeAd cachedNativeAd = new CachedNativeAd(ad, System.currentTimeMillis());
        cache.put(adId, cachedNativeAd);
    }

    /**
     * 从缓存中取出广告
     * 取出后缓存项即被移除，已过期的广告不会返回
     * 
     * @param context 广告上下文，包含广告ID等信息
     * @return 缓存的 TTNativeAd 广告对象，如果不存在或已过期则返回 null
     * 
     * @see #preload(Context, AdParams, AdContext)
     */
    public TTNativeAd getCachedAd(AdContext context) {
        TTNativeAd ad = null;
        if (context != null) {
            String adId = context.getAdId();
            if (!AdUtils.isEmptyString(adId)) {
                // The entry is removed whether or not it had expired, so each cached ad is handed
                // out at most once.
                if (cache.containsKey(adId)) {
                    //判断缓存是否过期（40分钟）
                    CachedNativeAd cached = cache.get(adId);
                    // 2,400,000 ms is 40 × 60 × 1000; an ad cached at time t is still returned at
                    // t + 2,400,000 but not one millisecond later.
                    if (cached != null && System.currentTimeMillis() - cached.cacheTime <= 2400000) {
                        ad = cached.ad;
                    }
                    // 取出后移除缓存
                    cache.remove(adId);
                }
            }
        }
        return ad;
    }

    /**
     * 预加载信息流广告
     * 正在加载时直接返回；SDK 配置未就绪时等待配置加载完成后再加载
     * 
     * @param context 上下文，用于加载广告
     * @param adConfig 广告配置，包含广告尺寸等信息
     * @param adContext 广告上下文，包含广告ID等信息
     */
    public void preload(Context context, AdParams adConfig, AdContext adContext) {
        // A preload that is already running or waiting for config turns this call into a no-op,
        // even for a different ad id.
        if (loading) {
            return;
        }
        if (TTMediationAdSdk.configLoadSuccess()) {
            // Loads with the application context instead of the context passed in.
            loadAd(context.getApplicationContext(), adConfig, adContext);
        } else {
            // Set before registering, so repeated preloads while waiting do not register more
            // config callbacks.
            loading = true;
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd(context.getApplicationContext(), adConfig, adContext);
                }
            });
        }
    }

    /**
     * 预加载信息流广告（简化版）
     * 使用默认的广告码，仅需指定广告宽度即可预加载
     * 
     * @param context 上下文，用于加载广告
     * @param width 广告宽度（单位：px）
     */
    public void preloadWithWidth(Context context, int width) {
        // 默认广告码
        String code = "csj_un_preload";
        
        // 构建广告上下文
        AdContext adContext = AdLoader.loadAd(code, "csj_un", 0);
        // Nothing is preloaded unless the default code resolves to a non-empty ad id.
        if (adContext != null && !AdUtils.isEmptyString(adContext.getAdId())) {
            // 构建广告配置
            AdParams adConfig = new AdParams.Builder()
                    .adCode(code)
                    .adViewAcceptedSize(width, 0)  // 广告宽度，广告高度自适应
                    .build();
            
            // 调用原有方法预加载
            preload(context, adConfig, adContext);
        }
    }

    private void loadAd(Context context, AdParams adConfig, AdContext adContext) {
        loading = true;
        // Takes the ad id from adContext, so adContext must be non-null.
        loader = new TTUnifiedNativeAd(context, adContext.getAdId());
        TTVideoOption videoOption = AdVideoOptions.buildDefaultVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                // 广告宽度转换为 dp，高度自适应
                .setImageAdSize(app.display.DisplayUtils.pxToDp(context, adConfig.getAdWidth()), 0)
                .setAdCount(1)//请求1条广告
                .build();
        loader.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override

            public void onAdLoaded(List<TTNativeAd> list) {
                // Only the first ad is rendered; loading stays true until its render callback
                // fires.
                if (list != null && list.size() > 0) {
                    TTNativeAd ad = list.get(0);
                    bindAndRender(ad, adContext);
                } else {
                    // An empty result or a load error clears loading so that the next preload can
                    // try again.
                    loading = false;
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;
            }
        });
    }

    private void bindAndRender(TTNativeAd ad, AdContext adContext) {
        // 渲染成功后放入缓存
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Caching happens only here, so getCachedAd never returns an ad that failed to
                // render.
                putCache(adContext.getAdId(), ad);
                loading = false;
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                loading = false;
            }
        });
        ad.render();
    }
}
