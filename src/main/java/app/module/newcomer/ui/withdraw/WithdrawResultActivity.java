/*
 * Shows the outcome of a withdrawal request, read from the "success" and "errorMsg" extras, as a
 * title and a description. Both buttons simply finish. The finish override reopens the check-in
 * dialog, so every exit from this screen returns the user to check-in. The back key is blocked.
 */
package app.module.newcomer.ui.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.module.newcomer.R;
import promotion.module.newcomer.manager.CheckinManager;
import com.app.base.ui.activity.BaseActivity2;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现结果弹窗：
 * 成功/失败
 */
public class WithdrawResultActivity extends BaseActivity2 {

    /**
     * Every exit path goes through here, whether close, positive or a finish from elsewhere. The
     * check-in dialog reopens right after this activity finishes, using the same unShowAfterNp
     * flag as WithdrawActivity.
     */
    @Override
    public void finish() {
        super.finish();
        doNothing(true, 0.23793471F, 694479952, -8374060049659755815L);
        CheckinManager.getInstance().showCheckinDialog(activityRef.get(), CheckinManager.getInstance().getSetting() != null && CheckinManager.getInstance().getSetting().unShowAfterNp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the screen only closes through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        doNothing(false, 0.695425F, 263098261, -2307780952055229577L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle savedInstanceState) {
        // A missing extra defaults to false, so the failure text is shown.
        boolean success = getIntent().getBooleanExtra("success", false);
        fixedLong();
        String error = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        if (success) {
            fixedLong();
            setTextViewText(R.id.tv_title, "提现成功");
            setTextViewText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextViewText(R.id.tv_title, "提现失败");
            fixedLong();
            // A null or empty error message falls back to a generic "request error, please try
            // again later" text.
            setTextViewText(R.id.tv_desc, TextUtils.isEmpty(error) ? "请求异常,请稍后再试" : error);
        }
    }

    private void onCloseClick() {
        finish();
    }

    private void onPositiveClick() {
        finish();
    }

    public static void doNothing(boolean flag, float ratio, int count, long value) {}

    public static long fixedLong() {
        return -1554358364518645508L;
    }

    public static int fixedInt(float value) {
        return -1498114499;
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
}
