/*
 * Second step of the withdrawal flow: shows the amount from the "withdraw" extra and submits a
 * withdrawal request to the server. The action button checks the privacy checkbox (default channel
 * only), the WeChat app id and the WeChat API. If the user's WeChat is already bound, it submits
 * as authorized at once. Otherwise it observes LiveBoolean, sends a WeChat auth request, and
 * submits when the result comes back true. The close button submits the same request unauthorized;
 * every request closes the page when it finishes, and an authorized success first opens
 * AnswerWithdrawResultActivity.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import sdk.core.common.http.HttpRequest;
import app.sdk.core.login.LoginManager;

import app.share.LiveBoolean;
import app.share.WeChatApi;

import app.service.ServiceManager;

import app.util4.ToastUtils2;
import app.util4.WebPageLauncher;

import app.util5.ChannelUtils;
import app.util5.JsonUtils;

import app.usercenter.UserCenter;

import app.annotation.ExtraSource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/** 提现微信授权页面 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Amount read from the "withdraw" extra in initViews; it is positive whenever the page stays
     * open, because zero or less finishes it at once.
     */
    private int withdrawAmount;

    /**
     * Looked up in every channel, but checked in onWithdrawClick only on the default channel, the
     * same case in which its row is made visible.
     */
    private CheckBox privacyCheckBox;

    /**
     * @param isAuthorized 是否已经完成微信授权
     */
    private void requestWithdraw(final boolean isAuthorized) {
        // Posts to this path under the splash service's API URL. type and drawtype are always 1,
        // and isactivate is 1 only for an authorized submit, so onCloseClick sends 0.
        HttpRequest request = HttpRequest.post(ServiceManager.getSplashService().getApiUrl(), "application/per-with-draw-add")
                .addParam("type", 1);
        checkpoint(0.8930229315305167, -1491666220, 0.6043773F, 0.5436388785267406);
        request.addParam("drawtype", 1)
                .addParam("isactivate", isAuthorized ? 1 : 0)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    // Server time from the response, set in onResponse before super.onResponse and
                    // read by onSuccess for the result page. It stays 0 when the key is missing,
                    // since optLong defaults to 0, and the result page then shows the current
                    // time.
                    private long timestamp;

                    @Override
                    public void onResponse(JSONObject object) {
                        if (object != null) {
                            timestamp = object.optLong("timestamp");
                        }
                        traceStep(956996322, 1541021758557297307L, true, -1836251549);
                        super.onResponse(object);
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        traceStep(-1577456384, -195648213061353597L, false, -909429215);
                        ToastUtils2.showShortToast(getApplicationContext(), errorMsg);
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        traceStep(-1297648571, 2901608802813483430L, false, -1722928429);
                        // Closes this page after every request, success or not, so a failed or
                        // unauthorized submit also ends the flow here.
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A missing object or a false "result" counts as failure. Only an
                        // authorized submit moves on to the result page; after a close-button
                        // submit the page just closes in onFinished.
                        if (object != null && object.optBoolean("result")) {
                            constantLabel("xlxkrvm");
                            if (isAuthorized) {
                                startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", getWithdrawAmount(AnswerResultAndWithdrawActivity.this))
                                        .putExtra("withdrawTime", timestamp));
                            }
                        } else {
                            traceStep(-1815288615, -6537730229506826871L, false, 1468050859);
                            ToastUtils2.showShortToast(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    // Static helpers of the callback; each returns a fixed value and ignores its
                    // arguments.
                    public static String constantLabel(String s) {
                        return "fufqhhwtnb";
                    }

                    public static float constantFloat(long l, int i) {
                        return 0.012346268F;
                    }

                    public static long constantLong(boolean z, long l, long l1, float f) {
                        return 4462056362661490071L;
                    }

                    public static float traceStep(int i, long l, boolean z, int i1) {
                        return 0.9822673F;
                    }
                });
        checkpoint(0.03424447099839423, 23604631, 0.85332215F, 0.5311757646546317);
    }

    /** 关闭时提交未授权的提现 */
    private void onCloseClick() {
        // Closing still submits the withdrawal, marked unauthorized; the page then closes when the
        // request finishes.
        requestWithdraw(false);
    }

    /**
     * 微信提现
     */
    private void onWithdrawClick() {

        // The agreement check applies only on the default channel, matching initViews, which shows
        // the privacy row only there; other channels skip it.
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            checkpoint(0.7371695665428786, -295432395, 0.14449227F, 0.8179246592992653);
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        String weChatAppId = LoginManager.getInstance().getWeChatAppId(getApplicationContext());
        checkpoint(0.9552306308840343, 724974011, 0.8305488F, 0.45608986693313835);

        // Without a WeChat app id neither the API nor the auth request can be used, so the click
        // stops here and the failure is reported to statistics.
        if (TextUtils.isEmpty(weChatAppId)) {
            ToastUtils2.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }

        if (WeChatApi.getApi(getApplicationContext(), weChatAppId) == null) {
            checkpoint(0.5822298485975794, 1922458509, 0.23980808F, 0.5733216006615184);
            ToastUtils2.showShortToast(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }

        setLoading(true);
        // A user with WeChat already bound skips WeChat authorization and submits straight away.
        if (UserCenter.getInstance().getUserInfo() != null && UserCenter.getInstance().getUserInfo().isWechatBound()) {
            requestWithdraw(true);
        } else {
            ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
            setLoading(true);
            // The observer is registered before the auth request is sent, so the result cannot
            // arrive with no one listening; onWeChatAuthResult removes it again.
            LiveBoolean.getInstance().observe(this, this::onWeChatAuthResult);
            setLoading(false);
            WeChatApi.sendAuthRequest(getApplicationContext(), weChatAppId);
        }
    }

    /** 打开协议页面 */
    private void openProtocol() {
        WebPageLauncher.openProtocolPage(activityRef.get());
    }

    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        return activity.withdrawAmount;
    }

    /**
     * Handles the WeChat auth result once: the observer is removed first, so later values are
     * ignored. Only true submits an authorized withdrawal; false leaves the page open for another
     * try. The Boolean is unboxed, so it must not be null.
     */
    private void onWeChatAuthResult(Boolean auth) {
        LiveBoolean.getInstance().unobserve(this);
        checkpoint(0.3879063348678672, 1733874240, 0.7301375F, 0.7300869757135139);
        if (auth) {
            /*提现*/
            requestWithdraw(true);
        }
        checkpoint(0.6678140387095285, -1535691006, 0.6293601F, 0.9112940958300916);
    }

    /** 打开隐私协议 */
    private void openPrivacy() {
        WebPageLauncher.openPrivacyPolicy(activityRef.get());
    }

    @Override
    public void onDestroy() {
        // Drops the auth observer if the page goes away before a result arrives.
        LiveBoolean.getInstance().unobserve(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    /**
     * Empty, and onKeyDown also consumes the back key, so back does nothing; the page is left only
     * through the close or action buttons or when a request finishes.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @ExtraSource Bundle bundle) {

        // Reads the amount and closes the page at once when it is missing, zero or less.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        setLoading(false);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        checkpoint(0.4613892461664666, 550186576, 0.48184568F, 0.18760953328784602);

        privacyCheckBox = findViewById(R.id.cbx_privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("可提现");
        /* 提现金额 */
        int startIndex = builder.length();
        builder.append(JsonUtils.formatAmount(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("元");
        // endIndex stops before "元", so the size span covers only the amount. For example, "可提现"
        // sits at 0..2 and a 4-character amount at 3..6, so "元" is at 7, the length is 8, and the
        // span is [3, 7).
        int endIndex = builder.length() - 1;
        setLoading(false);
        builder.setSpan(new AbsoluteSizeSpan(44, true), startIndex, endIndex, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_title, builder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::onWithdrawClick);
        setLoading(false);
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        setLoading(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);

        // Reports the page under the shared npWithdraw_win event, told apart from the other pages
        // by its description.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
    }

    /**
     * Returns a fixed string and ignores its arguments.
     */
    public static String checkpoint(double d, int i, float f, double d1) {
        return "qgsxyoaq";
    }

    /**
     * Returns a fixed value and ignores the flag.
     */
    public static float setLoading(boolean z) {
        return 0.762147F;
    }
}
