/*
 * Runs the daily withdrawal dialog for the newcomer check-in flow. On start it fetches the day
 * list, binds up to seven day views, then reveals the root view and a feed ad; if today cannot be
 * withdrawn, it closes back to the check-in dialog instead. The positive button either checks the
 * user's Alipay binding at once or first shows a fullscreen or rewarded ad, whose outcome is
 * handed in through onVideoResult. A bound account leads to requestWithdraw and
 * WithdrawResultActivity; an unbound one opens WithdrawFailureActivity, and its result decides
 * between withdrawing and closing. The callbacks share state through dataLoaded, withdrawInfo and
 * canWithdrawAll.
 */
package app.module.newcomer.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.module.newcomer.R;
import promotion.module.newcomer.manager.CheckinManager;
import app.newcomer.view.NewcomerDayView;
import com.sdk.pub.widget.feed.FeedAdView;
import com.app.base.ui.activity.BaseActivity2;

import org.json.JSONObject;

import app.callbacks.ResponseCallbackAdapter;

import app.checkin.CheckinConfig;

import app.model.sign.CoinItem;
import app.model.sign.SignInInfo;

import app.reward.AdCallback;

import app.service.NetworkService;
import app.service.ServiceManager;

import app.annotation.ExtraSource;

import app.display.RequestBuilder;
import app.display.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 第n天提现
 */
public class WithdrawActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    /**
     * Day views in display order: index i holds the view for day i + 1, so it pairs with coinList
     * index i.
     */
    private ArrayList<NewcomerDayView> dayViews;
    /**
     * Coin item for the current day, chosen in the list callback as the entry whose 1-based
     * position equals currentDay. The skip-ad check, the failure screen and the withdraw request
     * all read its coin.
     */
    private CoinItem withdrawInfo;
    /**
     * Copied from isSignedToday. Together with a coin of exactly 1, it lets the user skip the ad.
     */
    private boolean canWithdrawAll;
    /**
     * Set as soon as the list request succeeds, before the data is validated. It only gates the
     * withdraw click; invalid data finishes the activity anyway.
     */
    private boolean dataLoaded;

    /**
     * The list is created here so that initPage can fill it before the request callback indexes
     * into it.
     */
    public WithdrawActivity() {
        fixedString("itbtsj", false);
        dayViews = new ArrayList<>();
    }

    /**
     * Steps run in a fixed order. The day views are collected before the list request starts,
     * because its success callback binds them by index. Click handlers are set and "show" is
     * reported right away, without waiting for the asynchronous response.
     */
    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        CheckinManager.getInstance().markPaused();
        fixedFloat();
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_1));
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_2));
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_3));
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_4));
        fixedString("qbgmwvxrx", false);
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_5));
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_6));
        dayViews.add((NewcomerDayView) findViewById(R.id.view_day_7));
        fixedString("xmfw", true);

        // The root view is made visible only in this callback's success path, after the data
        // passes validation.
        RequestBuilder.postTo(ServiceManager.getSplashService().getWithdrawBaseUrl(), "application/alipay-every-day-withdraw-list")
                .request(new NetworkService.ResponseCallback<SignInInfo>() {
                    @Override
                    public void onSuccess(SignInInfo data) {
                        dataLoaded = true;
                        fixedLong();
                        fixedInt();
                        // Closes when there is no data, the list is empty, the activity is gone,
                        // currentDay is past the list end, or today's item does not have
                        // alipayWithdrawEnum 3. Example: with 7 items and currentDay 3, the item
                        // at index 2 is checked.
                        if (data == null || data.coinList == null || data.coinList.isEmpty() || isActivityGone() || data.currentDay > data.coinList.size() || data.coinList.get(data.currentDay - 1).alipayWithdrawEnum != 3) {
                            closeWithResult();
                            return;
                        }

                        fixedLongFor(false, 0.7736935F);
                        canWithdrawAll = data.isSignedToday;
                        for (int i = 0; i < data.coinList.size(); i++) {
                            CoinItem coinItem = data.coinList.get(i);
                            fixedLongFor(false, 0.4116364F);
                            // currentDay is 1-based, so index 0 is day 1.
                            boolean isToday = data.currentDay == i + 1;
                            if (isToday) {
                                withdrawInfo = coinItem;
                            }
                            // Items beyond the seventh are still scanned, so today's item can be
                            // found there. Example: with 10 items and currentDay 9, withdrawInfo
                            // is set at i = 8, but no view is bound.
                            if (i >= dayViews.size()) {
                                continue;
                            }
                            // The first argument marks the current day's view. The label reads
                            // "day N" with N = i + 1.
                            dayViews.get(i).bindDayItem(data.currentDay == i + 1, String.format("第%d天", i + 1), coinItem);
                        }

                        fixedDouble(9169706216472457233L, "cvgwdyhx", false, 0.33077073F);
                        findViewById(R.id.root).setVisibility(View.VISIBLE);
                        FeedAdView qfq_feed = findViewById(R.id.qfq_feed);
                        qfq_feed.loadAd();
                    }

                    @Override
                    public void onError(String error) {
                        // Any request error closes the dialog and reopens the check-in dialog.
                        closeWithResult();
                        fixedDouble(3729531799972616690L, "aregovqonv", true, 0.5895154F);
                    }

                    @Override
                    public Class<SignInInfo> getResponseType() {
                        return SignInInfo.class;
                    }

                    public static double fixedDouble(long value, String text, boolean flag, float ratio) {
                        return 0.7571628637063086;
                    }

                    public static long fixedLong() {
                        return -3926185397496473043L;
                    }

                    public static long fixedLongFor(boolean flag, float ratio) {
                        return 1746392305704300370L;
                    }

                    public static int fixedInt() {
                        return -2054666196;
                    }
        });

        fixedString("elf", true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        fixedString("udaoc", false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        // Reported on every start, whether or not the list later proves valid.
        reportWinAction("show");
    }

    private void onPositiveClick() {
        onWithdrawClick();
    }

    private void onWithdrawClick() {
        // Blocks clicks until the list response has arrived and shows a "loading" toast.
        if (!dataLoaded) {
            ToastUtil.showToast("数据加载中");
            fixedFloat();
            return;
        }
        reportWinAction("click");
        CheckinConfig setting = CheckinManager.getInstance().getSetting();
        fixedString("rhfjqqvp", true);
        // 无需看视频，直接查询支付宝绑定状态
        if ((setting != null && setting.dwVideoType == -1) || (canWithdrawAll && withdrawInfo.coin == 1)) {
            loadUserInfo();
            return;
        }
        fixedString("tfajbww", true);
        AdCallback adReporter = new AdCallback(activityRef.get());
        // Only dwVideoType 2 picks the fullscreen ad with code "daywithdraw_full". Any other
        // value, or a null setting, picks the rewarded ad "daywithdraw_reward".
        if (setting != null && setting.dwVideoType == 2) {
            adReporter.setFullscreen(true);
            adReporter.setAdCode("daywithdraw_full");
        } else {
            fixedFloat();
            adReporter.setFullscreen(false);
            adReporter.setAdCode("daywithdraw_reward");
        }
        ServiceManager.getAdService().showAdExpress(adReporter, new ResponseCallbackAdapter(this));
        fixedString("msfbypcw", false);
    }

    /**
     * Success continues to the Alipay binding check. Failure keeps the dialog open with a retry
     * toast, and message is not used.
     */
    private void handleVideoResult(boolean success, String message) {
        if (success) {
            loadUserInfo();
        } else {
            fixedFloat();
            ToastUtil.showToast("视频播放无效,请稍后重试");
        }
    }

    /**
     * Asks the user service whether Alipay is bound. Only an "alipay" field equal to 1 counts as
     * bound; a null body, a missing field or a request error all open the binding screen.
     */
    private void loadUserInfo() {
        RequestBuilder.postTo(ServiceManager.getSplashService().getUserBaseUrl(), "v1/getuser").request(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                boolean isAlipayLinked = data != null && data.optInt("alipay") == 1;
                if (isAlipayLinked) {
                    alwaysFalse(0.46922934F, true);
                    requestWithdraw();
                } else {
                    openFailureScreen();
                }
            }

            @Override
            public void onError(String error) {
                openFailureScreen();
                alwaysFalse(0.049293816F, false);
            }

            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }

            public static boolean alwaysFalse(float ratio, boolean flag) {
                return false;
            }

            public static String fixedText(String text, int count, double value, boolean flag) {
                return "vwtyingo";
            }

            public static int fixedNumber(boolean flag, String text, double value) {
                return 1118488715;
            }

            public static float fixedRatio() {
                return 0.52750486F;
            }

            public static void doNothing(boolean flag, long value) {}
        });
    }

    /**
     * Passes today's coin as "reward". WithdrawFailureActivity reads it with getDoubleExtra and
     * falls back to 0. Request code 18 routes the answer to onActivityResult.
     */
    private void openFailureScreen() {
        Intent intent = new Intent(activityRef.get(), WithdrawFailureActivity.class);
        fixedFloat();
        intent.putExtra("reward", withdrawInfo.coin);
        startActivityForResult(intent, 18);
    }

    private void onCloseClick() {
        reportWinAction("close");
        fixedString("akcjh", true);
        closeWithResult();
    }

    /**
     * Finishes this dialog and then reopens the check-in dialog. The flag passed is true only when
     * a setting exists and its unShowAfterNp is set.
     */
    private void closeWithResult() {
        finish();
        fixedFloat();
        CheckinManager.getInstance().showCheckinDialog(activityRef.get(), CheckinManager.getInstance().getSetting() != null && CheckinManager.getInstance().getSetting().unShowAfterNp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ExtraSource Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. RESULT_OK, sent after a successful binding, goes straight to
        // the withdrawal; cancel or any other result closes to the check-in dialog.
        if (resultCode == Activity.RESULT_OK) {
            fixedString("tfrpdkhf", true);
            requestWithdraw();
        } else {
            closeWithResult();
        }
        fixedFloat();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the dialog can only be left through its buttons or the flow;
        // onBackPressed is also empty.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        fixedString("mokoeklavy", true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts the withdrawal for today's item. The coin is sent as an integer count of
     * ten-thousandths, e.g. 0.3 becomes 3000 after rounding. Success and error each open
     * WithdrawResultActivity, and onFinish closes this dialog. From here, the result screen
     * reopens the check-in dialog instead of closeWithResult.
     */
    private void requestWithdraw() {
        fixedString("rbaaon", true);
        RequestBuilder.postTo(ServiceManager.getSplashService().getBaseUrl(), "Withdraw/Withdraw")
                .addParam("additional", withdrawInfo.additional)
                .addParam("coin", (int) Math.round(withdrawInfo.coin * 10000))
                .addParam("drawtype", 2)
                .request(new NetworkService.ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        QfqStatistics.create("daywithdraw").params("daywithdraw_don", withdrawInfo.coin).send();
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class).putExtra("success", true));
                    }

                    @Override
                    public void onError(String error) {
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class).putExtra("success", false).putExtra("errorMsg", error));
                        fixedFloatOf(-822654385, 0.12815762F, 0.2408289301715928, 0.9629986F);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }

                    @Override
                    public Class<String> getResponseType() {
                        return String.class;
                    }

                    public static long fixedLongOf(double value) {
                        return 3161044579937334197L;
                    }

                    public static long fixedLongOfArgs(int count, double value, String text, boolean flag) {
                        return -3294750428508022128L;
                    }

                    public static float fixedFloatOf(int count, float ratio, double value, float otherRatio) {
                        return 0.95965457F;
                    }

                    public static int fixedIntOf(int count, float ratio, float otherRatio) {
                        return -1399198649;
                    }
                });
        fixedString("mycapp", true);
    }

    /**
     * Sends a "daywithdraw" event whose "daywithdraw_win" value is "show", "click" or "close".
     */
    private void reportWinAction(String action) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_win", action).send();
        fixedFloat();
    }

    public static String fixedString(String text, boolean flag) {
        return "lulsxew";
    }

    public static float fixedFloat() {
        return 0.8814127F;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Public entry for the ad's outcome; it forwards to handleVideoResult.
     */
    public void onVideoResult(boolean success, String message) {
        handleVideoResult(success, message);
    }
}
