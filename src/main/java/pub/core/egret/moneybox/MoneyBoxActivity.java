/*
 * Shows the money box screen: a highlighted description, the saved amount, and a claim button
 * whose look depends on whether an award can be collected. MoneyBoxRepository pushes each model to
 * bindModel, which refreshes the amount, the button state and a per-second countdown run on the
 * activity's handler. When the countdown ends, the button becomes claimable. A claim tap locks the
 * button and posts the award request. On a true result it tells the JS side to refresh and opens a
 * reward popup, and closing that popup finishes the screen.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import sdk.core.common.http.HttpRequest;
import app.ad.loader.facade.AdFacade;

import app.bridge.EgretBridge;

import moneybox.MoneyBoxRepository;

import ad.reward.RewardDialogConfig;

import app.service.ServiceManager;

import app.util4.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存钱罐
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Despite the name, updateCountDown subtracts whole elapsed seconds from it, so it holds a
     * count of seconds.
     */
    private long countDownMillis;
    /**
     * elapsedRealtime at the last bind; the elapsed seconds in updateCountDown are measured from
     * here.
     */
    private long startElapsed = 0;
    private Runnable tickRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        int highlightColor = Color.parseColor("#fdd529");
        SpannableStringBuilder builder = new SpannableStringBuilder("每");
        builder.append("观看一个视频", new ForegroundColorSpan(highlightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，都会有");
        builder.append("一笔红包", new ForegroundColorSpan(highlightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("收入存钱罐，\n记得");
        builder.append("明天来领哦！", new ForegroundColorSpan(highlightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.desc_tv, builder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onGetRedPacketClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeActivity());

        // This observer is tied to the activity and removed again in onDestroy.
        MoneyBoxRepository.getInstance().observe(this, model -> bindModel(model));
        MoneyBoxRepository.getInstance().fetchDetail();

        handler.postDelayed(() -> playLightAnimation(), 1500);
    }

    /**
     * 播放光晕动画
     */
    private void playLightAnimation() {
        ImageView bgAnim = (ImageView) findViewById(R.id.bg_anim);
        bgAnim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgAnim.startAnimation(animation);
    }

    /**
     * Guards the claim tap. The model sets it; a tap clears it; a request error or the end of the
     * countdown sets it back to true.
     */
    private boolean canAward;

    /**
     * 绑定数据数据
     */
    private void bindModel(MoneyBoxModel model) {
        setTextById(R.id.coin_tv, String.valueOf(model.savingPot));
        updateRedPacketState(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    /**
     * 更新是否可领取状态
     */
    private void updateRedPacketState(boolean isCanAward) {
        canAward = isCanAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // A claimable state shows 24 sp text. Otherwise the text is 18 sp, and the hint and
        // remaining time are visible.
        setTextById(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    private void startCountDown(long countDownTime) {
        // Each new model restarts the countdown, and any pending tick is removed first so two tick
        // chains never run together. A value of zero or less posts nothing and leaves the state
        // from the model.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        countDownMillis = countDownTime;
        startElapsed = SystemClock.elapsedRealtime();
        if (countDownMillis > 0) {
            if (tickRunnable == null) {
                tickRunnable = () -> updateCountDown();
            }
            handler.post(tickRunnable);
        }
    }

    private void updateCountDown() {
        // For example, 3700 at bind with 100 s elapsed leaves 3600, shown as 01:00:00. The tick
        // reposts itself every second until it reaches zero.
        long leftSeconds = countDownMillis - (SystemClock.elapsedRealtime() - startElapsed) / 1000;
        if (leftSeconds <= 0) {
            updateRedPacketState(true);
            handler.removeCallbacks(tickRunnable);
        } else {
            setTextById(R.id.remain_time_tv, formatRemainTime(leftSeconds));
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    private String formatRemainTime(long time) {
        if (time < 0) {
            time = 0;
        }
        // 秒
        long second = time % 60;
        // 分
        long minute = time / 60;
        // 小时
        long hour = minute / 60;

        // 分不能超过60
        minute = minute % 60;
        // 3725 s gives 5 s, 62 min and 1 h, then 62 % 60 = 2, so the text is 01:02:05. Hours are
        // not capped: 90000 s gives 25:00:00.
        return String.format("%02d:%02d:%02d", new Object[]{hour, minute, second});
    }

    private void closeActivity() {
        finish();
        // Zero animation resources remove the closing transition.
        overridePendingTransition(0, 0);
    }

    private void onGetRedPacketClick() {
        if (canAward) {
            // Cleared before the request, so repeated taps cannot send a second claim while it is
            // pending.
            canAward = false;
            requestAward();
        } else {
            ToastUtils2.showShortToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * 获取奖励
     */
    public void requestAward() {
        HttpRequest.post(ServiceManager.getSplashService().getBaseUrl(), "SavingPot/Award").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            // onSuccess 只收到 model，ext 在响应外层
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // Captured before super.onResponse runs. A null response leaves it null, and the
                // popup then gets no coin description.
                ext = response == null ? null : response.optJSONObject("ext");
                super.onResponse(response);
            }

            @Override
            public void onError2(String s) {
                super.onError2(s);
                // 解锁按钮
                canAward = true;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The response can arrive after the screen has closed; nothing is shown then.
                if (isActivityDestroyed()) {
                    return;
                }

                // The reward count comes from the repository's current model, not from this
                // response. A false result shows nothing and leaves the button locked.
                if (jsonObject != null && jsonObject.optBoolean("result")) {
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setAdCode("savemoney_feed")
                            .setRewardCount(MoneyBoxRepository.getInstance().getModel().savingPot);
                    if (ext != null && ext.has("coin")) {
                        config.setCoinDesc(ext.optString("coin"));
                    }
                    // 通知线上的存钱罐活动刷新
                    EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                    // Closing the popup finishes the activity, whatever result string it passes.
                    AdFacade.loadPopWindowWithCallback(MoneyBoxActivity.this, getActivityClassName(), config, result -> onClose(result));
                }
            }

            private void onClose(String result) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops model pushes to this activity before it is torn down.
        MoneyBoxRepository.getInstance().removeObserver(this);
        super.onDestroy();
    }
}
