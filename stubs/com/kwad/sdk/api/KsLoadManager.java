// Stand-in for the Kuaishou SDK (com.kwad.sdk), not the vendor's code: the ad loader. A load reports the scene's number
// of ads (result, then loaded) on the main looper after the call returns.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    KsLoadManager() {
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        final List<KsRewardVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.getAdNum(); i++) {
            ads.add(new KsRewardVideoAd());
        }
        main.post(() -> listener.onRewardVideoResult(ads));
        main.post(() -> listener.onRewardVideoAdLoad(ads));
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        final List<KsFullScreenVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.getAdNum(); i++) {
            ads.add(new KsFullScreenVideoAd());
        }
        main.post(() -> listener.onFullScreenVideoResult(ads));
        main.post(() -> listener.onFullScreenVideoAdLoad(ads));
    }
}
