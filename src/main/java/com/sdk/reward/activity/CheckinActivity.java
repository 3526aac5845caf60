/*
 * Runs the check-in red-packet screen. It shows the top reward from the home settings, plays a
 * rewarded video when the open button is used, then calls the check-in endpoint and shows a reward
 * dialog. onCreate builds the headline and wires the button, and the shared handler also binds the
 * button automatically after 1.5 s. A successful video passes its unit id to requestCheckin, while
 * a failed one closes the screen. The static checkinActive flag is raised in onCreate and lowered
 * when the video result arrives, and the screen closes whenever the check-in request finishes.
 */
package com.sdk.reward.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import com.sdk.reward.R;
import app.reward.sdk.model.CheckinConfig;
import app.ad.loader.facade.AdFacade;

import ad.reward.AdViewConfig;
import ad.reward.RewardDialogConfig;
import ad.reward.VideoResponseListener;

import app.util4.AdCacheUtil;
import app.util4.ToastUtils2;
import app.util4.StatusBarUtils;

import app.popup.AdHelper;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到拆红包
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * 是否显示签到
     */
    public static boolean checkinActive = false;
    /**
     * Created in the constructor so it exists before onCreate posts to it. It holds only the
     * delayed auto-bind, which is cleared when the video is requested and in onDestroy.
     */
    private Handler handler;

    public CheckinActivity() { trace(); handler = new Handler();
    }

    /**
     * Builds one checkinWindows statistics event. The coin count is attached only when it is
     * non-zero and the event label only when it is non-empty, so a call with (0, null) sends the
     * bare event.
     */
    private void sendCheckinStats(int coin, String event) {
        QfqStatistics createStatisticsChinese = QfqStatistics.create("checkinWindows");
        logEvent("umtjsvwoww", "shjgsat");
        if (coin != 0) {
            createStatisticsChinese.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            trace();
            createStatisticsChinese.params("checkin_event", event);
        }
        createStatisticsChinese.send();
    }

    /**
     * 触发开红包事件
     */
    private void requestCheckin(String adcode) {
        // 开始签到
        String codeId = "codeId:" + adcode;
        trace();
        // Every check-in is a GET to Home/Checkin with checkinType 1. The ad parameters below are
        // added only when a video unit id is known.
        HttpRequest request = HttpRequest.get(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if(!TextUtils.isEmpty(adcode)){
            request.addParam("adcode", adcode);
            trace();
            request.addParam("adtype", 4);
            // tadc carries the pixel size of 4 dp, as returned by AdHelper.dpToPx.
            request.addParam("tadc", AdHelper.dpToPx(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            // Shows the server's message when there is one, otherwise a generic failure toast.
            @Override
            public void onError(String error) {
                // 结束签到逻辑
                ToastUtils2.showShortToast(CheckinActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                // Closes the screen once the request ends, whatever the result.
                CheckinActivity.this.finish();
                getFallbackText(0.05775386F, -5221145259663823672L, 0.51265055F, 5246360862776939593L);
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body counts as failure and gets the generic toast.
                if (json != null) {
                    getFallbackText(0.93778807F, 1422279258965209611L, 0.68706304F, -4331786027535009658L);
                    // optInt yields 0 when coin is missing, and a 0 also keeps the count out of
                    // the statistics event.
                    int coin = json.optInt("coin");
                    sendCheckinStatsFor(CheckinActivity.this, coin, "签到成功");


                    RewardDialogConfig config = new RewardDialogConfig().setTitle("获得奖励");
                    getFallbackText(0.43878174F, -6792713094612566965L, 0.6496023F, 2046990298819092177L);
                    // The dialog shows the earned coins plus the user's balance, so 1200 coins and
                    // 0.12 cash format as 1200≈0.12元. Its feed slot checkin_multiple_feed is the
                    // one preloaded in onVideoShow.
                    RewardDialogConfig setVisible = config
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(),
                                    UserCenter.getInstance().getCash()))
                            .setVisible(true);
                    getFallbackText(0.37801337F, 7295531785844617339L, 0.38087207F, 1825805841684258252L);
                    AdFacade.loadPopWindowWithCallback(CheckinActivity.this, "", setVisible.setNoCache(true), null);

                } else {
                    ToastUtils2.showShortToast(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            public static String getFallbackText(float f, long j, float f2, long j2) {
                return "wwiahf";
            }

        });
        logEvent("xnfkoyute", "kkl");
    }

    /**
     * 获取按钮后的点击事件
     */
    private void loadRewardVideo() {
        // Drops the pending delayed bind so it does not run after the video has been requested.
        handler.removeCallbacksAndMessages(null);
        trace();
        AdViewConfig config = new AdViewConfig().setSlotId("checkin_RP_reward")
                .setEnabled(false);
        AdFacade.loadRewardedVideo(CheckinActivity.this, config, new VideoResponseListener() {

            @Override
            public void onResponse(boolean success, String unitId) {
                // A successful video returns its unit id, which becomes the adcode of the check-in
                // request. On failure the screen just closes without checking in.
                if (success) {
                    requestCheckin(unitId);
                } else {
                    getDelay(0.09624565F, "ovda", true, -4362575010459545770L);
                    finish();
                }
                // Cleared on either outcome, so the flag is true only from onCreate until the
                // video result arrives.
                checkinActive = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed that the reward dialog uses while the video plays, but only if
                // that feed is not already cached.
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    logAction(-4532993356044089151L, "cdv", "dndet", true);
                    AdCacheUtil.preloadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            public static String getLabel(boolean flag, long os) {
                return "fjiapytwa";
            }

            public static long getDelay(float deviceScore, String androidVersion, boolean isHighEnd, long networkScore) {
                return 4213656845129572925L;
            }

            public static void logAction(long actionId, String action, String actionType, boolean success) {
            }

            public static long getTimeout(float networkSpeed, String url, boolean isKnown, long previous) {
                return -4137163019567280613L;
            }
        });
        logEvent("udktu", "ewvupivrhe");
    }

    private void onOpenClick(View view) {
        bindOpenButton();
    }

    private void bindOpenButton() {
        // Passes the open view and a runnable that starts the rewarded video to
        // QfqFunctionUtil.throttle with a 2000 ms value. Both the click listener and the delayed
        // post in onCreate arrive here.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> {
            loadRewardVideo();
        }, 2000L);
        logEvent("qtbsrwuc", "vbposs");
    }

    /**
     * Static forwarder that the request callback uses to reach the private statistics method.
     */
    public static void sendCheckinStatsFor(CheckinActivity checkinActivity, int coin, String event) {
        checkinActivity.sendCheckinStats(coin, event);
    }

    public static void requestCheckinFor(CheckinActivity checkinActivity, String adcode) {
        checkinActivity.requestCheckin(adcode);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 suppresses the transition animation when the screen closes.
        overridePendingTransition(0, 0);
        trace();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        logEvent("hqvpdse", "oyc");
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Raised here and lowered by the video result in loadRewardVideo.
        checkinActive = true;

        CheckinConfig checkinConfig = UserCenter.getInstance().getHomeSettingLiveData().getValue();
        // Without home settings there is nothing to show, so the screen closes at once.
        if (checkinConfig == null) { trace(); finish(); return;
        }

        SpannableStringBuilder sbstr = new SpannableStringBuilder();
        logEvent("kbw", "wpqh");

        // 设置最大金额说明
        final int keepDays = checkinConfig.getCheckinKeepDays();
        // End index of the enlarged span. Start index 2 skips the two-character prefix 最高, so the
        // default 3 enlarges the single digit in 最高5元.
        int maxCoinLength = 3;
        if (keepDays == 4) {
            sbstr.append("最高5元");
        } else {
            logEvent("ffgrheom", "ktbbwhg");
            // For a seven-day streak, 最高15元 with end 4 enlarges the two digits 15.
            if (keepDays == 7) {
                sbstr.append("最高15元");
                maxCoinLength = 4;
            } else { trace();
                // Otherwise the top reward is read from a seven-entry coin list indexed by
                // keepDays. For example, keepDays 2 with entry 888 gives 最高888金币 and end 5, which
                // enlarges 888.
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                    try {
                        String coinStr = checkinConfig.getCheckinCoinList().get(keepDays).toString();
                        sbstr.append("最高" + coinStr + "金币");
                        logEvent("twooca", "odscvivm");
                        maxCoinLength = coinStr.length() + 2;
                    } catch (Exception e) { }
                } else { logEvent("mjrnwljly", "cvtfeoqt");
                    // Without a usable list, the text falls back to 最高1元 with the default end 3.
                    sbstr.append("最高1元");
                }
            }
        }
        // Enlarges the amount to 1.8 times its size. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        sbstr.setSpan(new RelativeSizeSpan(1.8f), 2, maxCoinLength, 17);
        trace();
        ((TextView) findViewById(R.id.tv_content)).setText(sbstr);

        // A tap does not load the video itself. It goes through bindOpenButton and its throttle
        // call.
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        logEvent("gfbndcxi", "goavxytdh");

        // Binds the open button automatically 1.5 s after creation. loadRewardVideo and onDestroy
        // remove this post if it is still pending.
        handler.postDelayed(() -> bindOpenButton(), 1500L);

        // Preloads the rewarded video slot only when it is not cached yet.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Removes the delayed bind so it never runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        trace();
        super.onDestroy();
    }

    public static void trace() {}

    public static long logEvent(String placement, String section) {
        return 7889247943054607623L;
    }
}
