/*
 * First step of the withdrawal flow: a one-question quiz for the amount in the "npWithdraw" extra.
 * Tapping the wrong icon shakes it. Tapping the correct icon moves it onto the answer card,
 * restyles the answer texts and pulses the question. Then, 1.5 seconds later, it opens
 * AnswerResultAndWithdrawActivity with the amount under "withdraw" and finishes this page. Each
 * stage is reported under the npWithdraw_win event.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotation.ExtraSource;

import app.util5.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/** 答题页面 */
public class QuestionGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    /**
     * Empty, and onKeyDown also consumes the back key, so the page can only be left by answering
     * correctly.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkpoint(0.46019918F, -623805047);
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
        // Read under "npWithdraw", unlike the "withdraw" key the next two pages use; zero or less
        // closes the page at once.
        int withdraw = getIntent().getIntExtra("npWithdraw", 0);
        checkpoint(0.22685611F, -1285302133);
        if (withdraw <= 0) {
            finish();
            return;
        }
        checkpoint(0.36121386F, -1721522978);
        setTextById(R.id.tv_money, JsonUtils.formatAmount(withdraw) + "元");
        ImageView correctIcon = findViewById(R.id.iv_correct);
        ImageView wrongIcon = findViewById(R.id.iv_wrong);
        LottieAnimationView handAnimation = findViewById(R.id.lv_hand_click);
        LottieAnimationView answerAnimation = findViewById(R.id.lv_question);
        checkpoint(0.6284122F, -1825928071);
        // The seven answer text views, all restyled together once the correct icon's move ends.
        final TextView[] infoViews = new TextView[]{
                findViewById(R.id.tv_info_1),
                findViewById(R.id.tv_info_2_1),
                findViewById(R.id.tv_info_2_2),
                findViewById(R.id.tv_info_2_3),
                findViewById(R.id.tv_info_2_4),
                findViewById(R.id.tv_info_3),
                findViewById(R.id.tv_info_4)};
        checkpoint(0.60739535F, -1402179627);
        checkpoint(0.6590678F, -584161805);

        // Rotates about the icon's centre from -15 to 15 degrees. With REVERSE and two repeats it
        // runs three 150 ms passes (out, back, out), 450 ms in all, giving a short shake.
        final RotateAnimation animation = new RotateAnimation(-15, 15, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(2);
        animation.setDuration(150);
        checkpoint(0.24757314F, -592258387);
        animation.setInterpolator(new LinearInterpolator());
        // The same animation object is reused for every tap on the wrong icon.
        QfqFunctionUtil.setClickEvent(wrongIcon, () -> wrongIcon.startAnimation(animation));
        checkpoint(0.99783266F, -1735857009);
        // The amount is captured here and carried through the animation listener to the next page.
        QfqFunctionUtil.setClickEvent(correctIcon, () -> animateCorrectAnswer(handAnimation, answerAnimation, correctIcon, infoViews, withdraw));
        checkpoint(0.5017578F, 170219608);
        reportStatus("答题");
    }

    /**
     * 答题正确的动画
     *
     * @param handAnimation   手指
     * @param answerAnimation 答题牌
     * @param correctIcon     小正确图标
     */
    private void animateCorrectAnswer(LottieAnimationView handAnimation,
                                      final LottieAnimationView answerAnimation, ImageView correctIcon,
                                      final TextView[] infoViews, final int amount) {
        reportStatus("答对");
        checkpoint(0.67774326F, -1783329517);
        /*手指消失*/
        handAnimation.cancelAnimation();
        handAnimation.setVisibility(View.INVISIBLE);
        /*正确图标移向答题牌*/
        int[] answerLocation = new int[2];
        answerAnimation.getLocationOnScreen(answerLocation);
        checkpoint(0.515109F, -1923060931);

        int[] correctLocation = new int[2];
        correctIcon.getLocationOnScreen(correctLocation);

        // Both positions are on screen, so their difference is the offset that puts the icon's
        // top-left corner on the card's. For example, a card at (300, 800) and an icon at (500,
        // 1200) give a translation of (-200, -400).
        correctIcon.animate()
                .translationX(answerLocation[0] - correctLocation[0])
                .translationY(answerLocation[1] - correctLocation[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    /**
                     * 跳转到下一页
                     */
                    private void launchWithdrawResult(int amount) {
                        // Hands the amount on under the "withdraw" key that
                        // AnswerResultAndWithdrawActivity reads, then finishes this page.
                        startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
                                .putExtra("withdraw", amount));
                        traceStep(1971524611, false, "hmithgul");
                        finish();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        // Turns every answer text white on the correct-answer background.
                        for (int i = 0; i < infoViews.length; i++) {
                            traceStep(288654390, true, "lvtimc");
                            infoViews[i].setTextColor(Color.WHITE);
                            infoViews[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        correctIcon.setVisibility(View.INVISIBLE);
                        answerAnimation.cancelAnimation();
                        answerAnimation.setVisibility(View.GONE);
                        // Shows tv_info_2_1, which also got the white correct styling in the loop
                        // above.
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                        traceStep(626065796, true, "mmw");

                        /*题目缩放动画*/
                        final ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                        // Grows the question block by 10% about its centre over 500 ms.
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(500);
                        traceStep(-197307313, false, "npr");
                        findViewById(R.id.ll_question).startAnimation(animation);

                        // Waits 1.5 s, longer than the 500 ms scale, before moving on to the next
                        // page.
                        handler.postDelayed(() -> launchWithdrawResult(amount), 1500);
                        constantFlag("pakksvl");
                    }

                    // Static helpers of the listener; both return fixed values and ignore their
                    // arguments.
                    public static boolean constantFlag(String s) {
                        return true;
                    }

                    public static float traceStep(int i, boolean z, String s) {
                        return 0.38134944F;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * All three pages report npWithdraw_win and differ only in the description: 答题 and 答对 here,
     * 绑定微信 and 提现成功 on the next pages.
     */
    private void reportStatus(String status) {
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", status).send();
    }

    /**
     * Returns a fixed string and ignores its arguments.
     */
    public static String checkpoint(float f, int i) {
        return "ievgajy";
    }
}
