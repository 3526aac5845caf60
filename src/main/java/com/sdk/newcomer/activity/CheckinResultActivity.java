/*
 * Shows the result of a check-in on a dialog-styled page that the back key cannot dismiss: the
 * coin or cash amount, the account balance and, when a multiplier was granted, an offer to
 * multiply the reward. CheckinManager's setting decides which ad kind plays when the page opens
 * and which plays behind the action button. Taking the multiplier leads to requestMultipleReward,
 * which sends the multiple code to the server and, on a positive coin amount, hands the formatted
 * amount to RewardCoinActivity. The close icon, the no-multiplier button and failed reward
 * requests reschedule the check-in through CheckinManager.
 */
package com.sdk.newcomer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import promotion.module.newcomer.manager.CheckinManager;
import com.sdk.newcomer.R;
import com.sdk.pub.widget.feed.FeedAdView;
import com.app.base.ui.activity.BaseActivity2;

import org.json.JSONObject;

import app.ads5.CallbackUtils;
import app.ads5.DataCallback;

import app.checkin.CheckinConfig;

import app.service.NetworkService;
import app.service.ResponseHelperKt;
import app.service.ServiceManager;

import app.display.RequestBuilder;
import app.display.ToastUtil;

import app.reward.AdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Check-in setting read in initPage. reportCheckinStatistics reads its fields too, so it must
     * be set before any button click. This holds because initPage closes the page early when the
     * setting is null.
     */
    private CheckinConfig checkinInfo;

    /**
     * Starts the page with the base reward, the multiplier and the code later sent to claim the
     * multiplied reward. A multiplier of 0 means no multiplied offer is shown.
     */
    public static void launch(Activity activity, int checkinMoney, int multiple, String code) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra("rewardCount", checkinMoney).putExtra("multiple", multiple)
                .putExtra("multipleCode", code));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the dialog can only be left through its buttons; onBackPressed
        // is left empty for the same reason.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Without a setting there is nothing to show or report, so the page closes at once; this
        // path does not reschedule the check-in.
        checkinInfo = CheckinManager.getInstance().getSetting();
        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean isCloseAD = checkinInfo.isCheckVideoNone();
        boolean isFullScreen = checkinInfo.isCheckVideoRewarded();

        // The ad event name follows the fullscreen flag and is reused both for the ad played on
        // entry and for the button's express ad.
        String event = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // Missing extras default to 0, which shows 0 coins and hides the multiplier offer.
        int checkinMoney = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextViewText(R.id.tv_title, "获得奖励");

        String rewardCountText;
        String rewardUnitText;
        // Amounts above 10000 are shown in yuan at 10000 per yuan with one decimal, e.g. 25000
        // becomes 2.5 元. Exactly 10000 stays 10000 金币 because the test is strict.
        if (checkinMoney > 10000) {
            rewardCountText = String.format(Locale.getDefault(), "%.1f", (float) checkinMoney / 10000);
            rewardUnitText = "元";
        } else {
            rewardCountText = String.format(Locale.getDefault(), "%d", checkinMoney);
            rewardUnitText = "金币";
        }
        setTextViewText(R.id.tv_money, rewardCountText);
        setTextViewText(R.id.tv_unit, rewardUnitText);

        // Shows the account's current coin total and its yuan value to two decimals.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getStateService().getCoins(),
                ServiceManager.getStateService().getYuanValue()));
        // The label counts the base reward as well, so a multiplier of 1 is shown as x2倍.
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            // Unless the setting's no-video flag is set, a fullscreen or coin reward ad plays as
            // soon as the page opens, chosen by the fullscreen flag.
            if (!isCloseAD) {
                if (isFullScreen) {
                    ServiceManager.getRewardService().showFullscreenAd(activityRef.get(), event);
                } else {
                    ServiceManager.getRewardService().showCoinRewardAd(activityRef.get(), event);
                }
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // With a multiplier, the click either claims at once (no-video setting, alongside a feed
        // ad) or waits for the express ad's result. The statistics are sent right after the ad is
        // started, not after it finishes. Without a multiplier the click reschedules the check-in
        // and closes the page.
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                if (isCloseAD) {
                    ServiceManager.getRewardService().showFeedAd(activityRef.get(), "checkin_result_feed");
                    requestMultipleReward(multipleCode);
                } else {
                    // The multiplied reward is only requested after the ad reports success
                    ServiceManager.getAdService().showAdExpress(new AdCallback(activityRef.get())
                                    .setFullscreen(isFullScreen).setAdCode(event),
                            new DataCallback() {
                                @Override
                                public void onResponse(boolean success, String msg) {
                                    if (success) {
                                        requestMultipleReward(multipleCode);
                                    } else {
                                        ToastUtil.showToast("无效视频, 请稍后再试");
                                    }
                                }

                                @Override
                                public void onAdShow(String ecpm) {
                                    // The video showing shows a feed ad, requests no reward and
                                    // leaves the page open.
                                    ServiceManager.getRewardService().showFeedAd(activityRef.get(), "checkin_result_feed");
                                }

                                @Override
                                public void onClose() {
                                    CallbackUtils.onClose(this);
                                }
                            });
                }
                reportCheckinStatistics(checkinMoney, "普通签到-翻倍奖励点击");
            } else {
                reportCheckinStatistics(0, "普通签到-继续赚钱");
                clearCheckinState();
                finish();
            }
        });

        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        // The close icon appears only after a one second delay and gives up the multiplied offer,
        // rescheduling the check-in.
        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeAndFinish);
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    private void closeAndFinish() {
        clearCheckinState();
        finish();
    }

    /**
     * Sends the multiple code to Charge/MultipleDo under the splash service's base URL; the coin
     * field of the response decides whether the reward page opens.
     */
    private void requestMultipleReward(String code) {
        RequestBuilder.getTo(ServiceManager.getSplashService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null body or a missing coin field counts as 0 and is treated as a
                        // failed reward.
                        int money = (object != null) ? object.optInt("coin") : 0;
                        if (money > 0) {
                            String mStr, mUnit;
                            // Uses the same 10000-per-yuan formatting as initPage, e.g. 30000
                            // becomes 3.0 元.
                            if (money > 10000) {
                                mStr = String.format(Locale.getDefault(), "%.1f", (float) money / 10000);
                                mUnit = "元";
                            } else {
                                mStr = String.format(Locale.getDefault(), "%d", money);
                                mUnit = "金币";
                            }
                            // RewardCoinActivity reschedules the check-in in its own finish, so
                            // this branch leaves that to it.
                            RewardCoinActivity.launch(activityRef.get(), mStr, mUnit);
                        } else {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            clearCheckinState();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        clearCheckinState();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ResponseHelperKt.onExtResponse(this, object);
                    }
                });
    }

    /**
     * Shared by the close icon, the no-multiplier button and failed reward requests.
     */
    private void clearCheckinState() {
        CheckinManager.getInstance().rescheduleCheckin();
    }

    /**
     * Sends a checkinWindows event with the check-in count, the streak, the coin balance and the
     * availability of check-in. A money of 0 omits the earned-coins field, and an empty event
     * omits the event label.
     */
    private void reportCheckinStatistics(int money, String event) {
        QfqStatistics prepare = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceManager.getStateService().getCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");

        if (money != 0) {
            prepare.params("checkin_goldearned_number", money);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            prepare.params("checkin_event", event);
        }

        prepare.send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
