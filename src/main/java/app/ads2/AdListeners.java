package app.ads2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲视频预加载（VideoAdLoader.loadAd）的回调类型，按广告类型转成对应的子接口。
 */
public class AdListeners {

    public interface AdCallback {
    }

    public interface RewardVideoListener extends AdCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onError(int code, String msg);
    }

    public interface FullScreenLoadListener extends AdCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onError(int code, String msg);
    }

    /**
     * 快手全屏/激励视频的展示回调（FullScreenAdManager、KsRewardVideoManager）。
     */
    public interface AdCallback2 {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onRewardVerify();

        void onError(int code, String msg);
    }
}
