/*
 * Declares sharing of text from an Activity to several share targets. It also declares methods
 * that take an ad code and show or dismiss feed, native, check-in, fullscreen, reward and
 * coin-reward ads.
 */
package app.service;

import android.app.Activity;

public interface ShareService extends BaseService {
    @Override
    String getName();

    void shareToCopy(Activity activity, String text);

    void shareToQq(Activity activity, String text);

    void shareToSms(Activity activity, String text);

    void shareToSystem(Activity activity, String text);

    void shareToWeChat(Activity activity, String text);

    void shareToWeibo(Activity activity, String text);

    // Called as the feed, reward and check-in services: each preloads the ad of the code.
    void showFeed(Activity activity, String code);

    void showNativeFeed(Activity activity, String code);

    void showCheckinNative(Activity activity, String code);

    /**
     * Reached through ServiceManager.preloadFullscreenAd, just as showReward is reached through
     * preloadRewardAd and showFeed through preloadFeedAd.
     */
    void showFullscreen(Activity activity, String code);

    void showReward(Activity activity, String code);

    void showFeedAd(Activity activity, String code);

    void showFullscreenAd(Activity activity, String code);

    void showCoinRewardAd(Activity activity, String code);

    void dismissFullscreen(Activity activity, String code);
}
