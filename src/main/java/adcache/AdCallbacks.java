package adcache;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * Callbacks of SyncLock's loads, one kind per ad type: the loaded ad, or the error.
 */
public class AdCallbacks {

    public interface AdCallback {
    }

    public interface RewardAdCallback extends AdCallback {
        void onAdCached(TTRewardAd ad);

        void onAdFail(int code, String message);
    }

    public interface FullVideoAdCallback extends AdCallback {
        void onAdCached(TTFullVideoAd ad);

        void onAdFail(int code, String message);
    }
}
