/*
 * Implements ShareService so that each of its share, show and dismiss methods becomes an
 * AdCacheUtil preload keyed by the code or content string, instead of sharing or showing anything
 * itself. The share methods pass their content argument through as the ad code. The static helpers
 * return constants or do nothing, so calling them adds no behaviour. getName comes from
 * ShareServiceKt and getVersion is a fixed string.
 */
package app.host;

import android.app.Activity;

import app.service.ShareService;
import app.service.ShareServiceKt;
import app.util4.AdCacheUtil;

public class Navigator implements ShareService {
    /**
     * This and the three helpers below ignore their arguments; the other three return fixed
     * values.
     */
    public static void logFlag(float value, boolean flag) {
        // no-op
    }

    public static long computeDelay(double ratio, String tag, boolean flag) {
        return -3376261537167434586L;
    }

    public static int computeCode(double ratio, int code, boolean flag) {
        return -1782791588;
    }

    public static String formatTitle(String title, float scale, long id) {
        return "pjwsl";
    }

    public static int resolveRoute(String route, String fallback) {
        return -1587310903;
    }

    /**
     * The text to share is used as the ad code for a splash preload.
     */
    @Override
    public void shareToWeChat(Activity activity, String content) {
        AdCacheUtil.preloadSplash(activity, content);
    }

    @Override
    public void shareToQq(Activity activity, String content) {
        AdCacheUtil.preloadVideo(activity, content);
        logFlag(0.47740167F, false);
    }

    @Override
    public void shareToWeibo(Activity activity, String content) {
        AdCacheUtil.preloadFullScreen(activity, content);
    }

    @Override
    public void shareToSms(Activity activity, String content) {
        AdCacheUtil.preloadNativeFeed(activity, content);
        computeCode(0.785846016596195, 10738839, true);
    }

    /**
     * Feed preload keyed by content; computeDelay's result is discarded.
     */
    @Override
    public void shareToCopy(Activity activity, String content) {
        AdCacheUtil.preloadFeed(activity, content);
        computeDelay(0.6426586677279756, "yqawtx", false);
    }

    @Override
    public void shareToSystem(Activity activity, String content) {
        AdCacheUtil.preloadInteraction(activity, content);
    }

    @Override
    public void showFeed(Activity activity, String code) {
        AdCacheUtil.preloadFeed(activity, code);
    }

    @Override
    public void showNativeFeed(Activity activity, String code) {
        AdCacheUtil.preloadNativeFeed(activity, code);
    }

    /**
     * Same native-feed preload as showNativeFeed; nothing check-in specific happens here.
     */
    @Override
    public void showCheckinNative(Activity activity, String code) {
        AdCacheUtil.preloadNativeFeed(activity, code);
    }

    @Override
    public void showFullscreen(Activity activity, String code) {
        AdCacheUtil.preloadFullScreen(activity, code);
    }

    @Override
    public void showReward(Activity activity, String code) {
        AdCacheUtil.preloadVideo(activity, code);
    }

    @Override
    public void showFeedAd(Activity activity, String code) {
        AdCacheUtil.preloadFeed(activity, code);
    }

    @Override
    public void showFullscreenAd(Activity activity, String code) {
        AdCacheUtil.preloadFullScreen(activity, code);
    }

    @Override
    public void showCoinRewardAd(Activity activity, String code) {
        AdCacheUtil.preloadVideo(activity, code);
    }

    /**
     * Preloads rather than dismisses: it triggers the same full-screen preload as showFullscreen
     * and showFullscreenAd.
     */
    @Override
    public void dismissFullscreen(Activity activity, String code) {
        AdCacheUtil.preloadFullScreen(activity, code);
    }

    @Override
    public String getName() {
        return ShareServiceKt.getServiceName(this);
    }

    /**
     * Fixed string, not read from build configuration.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
