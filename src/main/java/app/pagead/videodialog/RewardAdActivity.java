package app.pagead.videodialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.model.AdParams;
import ads2.AdSdk;
import ads2.SplashAd;
import app.ui.FixedOrientationActivity;

/**
 * 插屏广告页（网页桥 openInteractionDialog 的 launchActivity 打开）：extras "type"（插屏样式）、"code"（广告位）、
 * "actionId"、"taskId"。透明页上展示插屏广告，广告关闭或出错时关闭本页。
 */
public class RewardAdActivity extends FixedOrientationActivity {

    private SplashAd ad;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdParams adParams = new AdParams.Builder()
                .adCode(getIntent().getStringExtra("code"))
                .interactionType(getIntent().getIntExtra("type", 1))
                .actionId(getIntent().getStringExtra("actionId"))
                .taskId(getIntent().getStringExtra("taskId"))
                .build();
        ad = AdSdk.getAdProvider().getFeedAd(adParams, this);
        if (ad == null) {
            finish();
            return;
        }
        ad.loadSplashAd(null, new SplashAd.SplashListener() {
            @Override
            public void onError(int error, String message) {
                finish();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (ad != null) {
            ad.destroy2();
        }
        super.onDestroy();
    }
}
