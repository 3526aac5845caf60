/*
 * Shown when today's withdrawal finds no linked Alipay account. It displays the reward amount and
 * starts Alipay authorization through AuthService. A successful binding returns RESULT_OK so the
 * caller can withdraw, while the close button returns RESULT_CANCELED. The back key is ignored, so
 * the result is always set by one of these two paths.
 */
package app.module.newcomer.ui.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.module.newcomer.R;
import com.app.base.ui.activity.BaseActivity2;

import app.service.AuthService;
import app.service.ServiceManager;

import app.annotation.ExtraSource;

import app.display.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 第n天提现，支付宝未绑定时的提示
 */
public class WithdrawFailureActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        // stripTrailingZeros drops the extra zeros and toPlainString avoids exponent form. For
        // example, 0.50 shows as "0.5", and 10.0, which strips to 1E+1, shows as "10".
        setTextViewText(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0)).stripTrailingZeros().toPlainString());
        ignoreValues(false, false, 0.7732026F, 0.897446263483989);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onBindClick);
        fixedFloat(false, true, "ehekl");
        reportAction("show");
    }

    private void onCloseClick() {
        setResult(Activity.RESULT_CANCELED);
        ignoreValues(false, false, 0.44831288F, 0.22047457889937894);
        finish();
    }

    private void onBindClick() {
        reportAction("click");
        AuthService authService = ServiceManager.getAuthService();
        ignoreValues(true, true, 0.9252631F, 0.31718952742894146);
        // If the auth service is missing, the click only reports "click", and the dialog stays
        // open.
        if (authService != null) {
            // The authorization type passed is 2, and the outcome comes back through onBindResult.
            authService.authorize(activityRef.get(), 2, this::onBindResult);
        }
        fixedInt(-1263484387, -6258489799015889976L, 24385376);
    }

    /**
     * On success it reports, sets RESULT_OK and finishes. On failure it toasts the error and stays
     * open so the user can retry or close.
     */
    private void onBindResult(boolean success, String error) {
        if (success) {
            alwaysTrue(false, "cdr", true, "fdh");
            reportAction("success");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            doNothing(0.5642857812387014, 0.02873689F, 0.7601913545516021);
            reportAction("fail");
            ToastUtil.showToast(error);
        }
    }

    /**
     * Sends a "daywithdraw" event whose "daywithdraw_bind" value is "show", "click", "success" or
     * "fail".
     */
    private void reportAction(String action) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_bind", action).send();
        doNothing(0.26932992497573194, 0.25873017F, 0.051495939247984235);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the caller always receives the result set by a button path.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void doNothing(double first, float ratio, double second) {}

    public static boolean alwaysTrue(boolean flag, String text, boolean otherFlag, String otherText) {
        return true;
    }

    public static int fixedInt(int first, long value, int second) {
        return -1947410737;
    }

    public static float fixedFloat(boolean flag, boolean otherFlag, String text) {
        return 0.74414545F;
    }

    public static void ignoreValues(boolean flag, boolean otherFlag, float ratio, double value) {}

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
}
