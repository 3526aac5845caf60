package app.popup.reward;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;
import ad.model.AdParams;
import app.ads.model.AdInfo;
import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.ads2.RequestSigner;
import app.display.DisplayUtils;
import app.ui.AdSplashActivity;

/**
 * 弹窗页（AppLauncher 弹窗类型 0、网页桥 openPopAdWindow、PopWindowManager.showRewardAd 打开）。
 * extra "ext_popwindow_model"（AdInfo）：标题、描述、金币、上下按钮、关闭按钮和广告位 adCode。
 * 按钮把各自的 data 发给 md5(fromUrl) 的监听者（网页 / PopWindowManager），关闭按钮发 data 或 "close"；
 * "notification_popwindow_finish"+md5(fromUrl) 收到消息时关闭本页。
 */
public class PopWindowActivity extends AdSplashActivity {

    private View closeLayout;
    /** 关闭按钮：visible 为 0 时不显示，time 秒后可点，点击发送 data（空时为 "close"） */
    protected int closeVisible = 1;
    protected int closeTime;
    protected String closeData;

    protected int getLayoutId() {
        return R.layout.qfq_activity_pop_window;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        adContainer = findViewById(R.id.qfq_pop_window_ad_container);
        countdownText = findViewById(R.id.qfq_pop_window_count_tv);
        closeIconView = findViewById(R.id.qfq_pop_window_close_iv);
        closeLayout = findViewById(R.id.qfq_pop_window_close_rl);
        String fromUrl = bindModel();
        if (AdUtils.isEmptyString(fromUrl)) {
            finish();
            return;
        }
        positionId = RequestSigner.md5Hex(fromUrl);
        registerFinishListener();
        closeLayout.setOnClickListener(v -> handleAction(AdUtils.isEmptyString(closeData) ? "close" : closeData));
        showAd(adContainer);
    }

    /**
     * 读取 extra "ext_popwindow_model" 并填好页面，返回它的 fromUrl（没有时返回 null，页面关闭）。
     */
    protected String bindModel() {
        AdInfo model = (AdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (model == null) {
            return null;
        }
        adCacheConfig = model;
        setText(R.id.qfq_pop_window_title_tv, model.title);
        setText(R.id.qfq_pop_window_desc_tv, model.desc);
        setText(R.id.qfq_pop_window_coin_tv, !AdUtils.isEmptyString(model.coinDesc) ? model.coinDesc
                : (AdUtils.isEmptyString(model.rewardCount) ? null : model.rewardCount + (model.rewardUnit == null ? "" : model.rewardUnit)));
        bindButton(R.id.qfq_pop_window_top_btn, model.topButtonInfo == null ? null : model.topButtonInfo.text,
                model.topButtonInfo == null ? null : model.topButtonInfo.data);
        bindButton(R.id.qfq_pop_window_bottom_btn, model.bottomButtonInfo == null ? null : model.bottomButtonInfo.text,
                model.bottomButtonInfo == null ? null : model.bottomButtonInfo.data);
        if (model.closeButton != null) {
            closeVisible = model.closeButton.visible;
            closeTime = model.closeButton.time;
            closeData = model.closeButton.data;
        }
        prepareAd(model.adCode, model.actionId, model.taskId);
        return model.fromUrl;
    }

    protected void prepareAd(String adCode, String actionId, String taskId) {
        if (!AdUtils.isEmptyString(adCode)) {
            adParams = new AdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f), 0)
                    .actionId(actionId)
                    .taskId(taskId)
                    .build();
            adSlot = AdLoader.loadAdWithFallback(adCode, 0);
        }
    }

    protected void setText(int id, String text) {
        TextView view = findViewById(id);
        if (AdUtils.isEmptyString(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    protected void bindButton(int id, String text, final String data) {
        setText(id, text);
        findViewById(id).setOnClickListener(v -> handleAction(data));
    }

    /** 关闭按钮：visible 为 0 时不显示；否则倒计时 time 秒后可点 */
    protected void startCloseCountdown(int visible, int time) {
        if (visible == 0 || closed) {
            return;
        }
        closed = true;
        closeLayout.setVisibility(View.VISIBLE);
        closeLayout.setEnabled(false);
        countDownTimer = new CountDownTimer(Math.max(time, 0) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeIconView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // 返回键与关闭按钮相同，关闭按钮可点之前不处理
        if (closeLayout != null && closeLayout.isEnabled() && closeLayout.getVisibility() == View.VISIBLE) {
            closeLayout.performClick();
        }
    }

    @Override
    public void updateAdView() {
        if (adView == null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initAdViews() {
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFallbackAd() {
        // 广告展示或失败后开始关闭按钮倒计时
        startCloseCountdown(closeVisible, closeTime);
    }

    @Override
    public void releaseResources() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
