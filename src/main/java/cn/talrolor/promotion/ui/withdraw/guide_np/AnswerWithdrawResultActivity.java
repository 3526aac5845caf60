/*
 * Last step of the withdrawal flow: shows the amount and time of a submitted withdrawal, taken
 * from the "withdraw" and "withdrawTime" extras that AnswerResultAndWithdrawActivity sends. The
 * page finishes at once without a positive amount, blocks the back key, and closes only through
 * the tv_positive button.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotation.ExtraSource;

import app.util5.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/** 提交成功后的提现结果页 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    private void closePage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    /**
     * Empty, and onKeyDown also consumes the back key, so only tv_positive closes the page.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("tibhvia", 0.7679381039102382, false, "dymy");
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
        int withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        trackEvent("nnbafeyb", 0.48212344866578416, false, "vvbt");
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        trackEvent("irxmjgvw", 0.48213067114137254, false, "egocpgvqdw");
        // A zero time, which is what arrives when the server sent no timestamp, is replaced with
        // the current time.
        withdrawTime = withdrawTime == 0 ? System.currentTimeMillis() : withdrawTime;
        setTextById(R.id.tv_money, "￥" + JsonUtils.formatAmountPlain(withdrawAmount));
        // 提现时间
        String timeString = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime));
        setTextById(R.id.tv_time, timeString);
        // 入账账户：零钱
        SpannableStringBuilder accountBuilder = new SpannableStringBuilder();
        accountBuilder.append("入账账户    ");
        // Only the value part gets the colour span; the label with its spacing keeps the view's
        // own text colour.
        accountBuilder.append("零钱", new ForegroundColorSpan(0xFF010001), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trackEvent("maur", 0.9130407295113153, true, "muiklhrhgd");
        setTextById(R.id.tv_desc, accountBuilder);
        // 付款商户：应用名 + 微信提现
        SpannableStringBuilder merchantBuilder = new SpannableStringBuilder();
        merchantBuilder.append("付款商户    ");
        /* 商户名 */
        merchantBuilder.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010001), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trackEvent("mwlhbuu", 0.1419074707614698, true, "uhak");
        setTextById(R.id.tv_desc2, merchantBuilder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::closePage);

        // Reported under the same event as the earlier pages, with the description 提现成功.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").send();
        trackEvent("jrme", 0.7198123163569841, false, "qahjamu");
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float trackEvent(String task, double cpm, boolean delta, String mode) {
        return 0.57783747F;
    }
}
