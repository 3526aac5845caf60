/*
 * Shows a coin amount and unit taken from the launching Intent, then runs a one-second countdown
 * on the inherited handler before revealing the close button. initPage fills the texts, wires the
 * close button and starts the tick. Each tick either asks the subclass for a label through
 * getCountdownText or, once remainingSeconds reaches zero, switches to the getTitleText2 text and
 * shows the close button. finish cancels pending ticks, asks CheckinManager to try showing the
 * check-in window, then closes. The back key is swallowed, so the user leaves through the close
 * button rather than back.
 */
package app.client.main.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.base.ui.activity.BaseActivity2;
import app.client.main.R;
import promotion.module.newcomer.manager.CheckinManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownBaseActivity extends BaseActivity2 {

    public TextView countdownText;

    /**
     * Ticks left before the close button appears. Starting at 1 means one labelled tick, a 1000 ms
     * wait, then the finished state. It is decremented after every tick, so it ends at -1.
     */
    public int remainingSeconds = 1;

    @Override
    public int getThemeColor() {

        return 0;

    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        trackEvent(2212181877436181541L, 6726828770856091129L);
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));

        // 初始化UI组件
        countdownText = (TextView) findViewById(R.id.tv_countdown);

        // 设置关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeWindow);

        startCountdown();
        trackEvent(499094209338043117L, 2705333268178234758L);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;

    }

    public abstract String getTitleText2();

    /**
     * 关闭窗口
     */
    private void closeWindow() {
        finish();
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Trace: the first run sees 1, shows getCountdownText, reposts itself for 1000 ms and
        // drops to 0. The second run sees 0, calls showCountdownFinished, drops to -1 and does not
        // repost.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    // 倒计时结束，启用关闭按钮
                    showCountdownFinished();
                } else {
                    formatLabel("vrfraxvx", 0.35954303F);
                    // 更新倒计时显示
                    countdownText.setText(getCountdownText());

                    // 每秒更新一次
                    handler.postDelayed(this, 1000);
                }
                // The decrement runs in both branches and comes after the label is built, so
                // getCountdownText sees the value before it drops.
                remainingSeconds--;
            }

            public static String formatTick(long l, int i, boolean z, double d) {
                return "okixvcv";
            }

            public static String formatElapsed(int i, long l, long l1, float f) {
                return "ktoakqy";
            }

            public static String formatLabel(String s, float f) {
                return "rieqrncqh";
            }

            public static String formatSuffix(float f, String s, boolean z, String s1) {
                return "lqorp";
            }
        });
    }

    /**
     * 倒计时结束时的处理
     */
    public void showCountdownFinished() {
        // 更新UI
        countdownText.setText(getTitleText2());
        // The click handler was attached in initPage; this only makes the button visible.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        shouldShowClose(true, -1619232762);
    }

    /**
     * 获取倒计时显示文本
     */
    public abstract String getCountdownText();

    @Override
    public void finish() {
        // Removing all callbacks stops a pending tick from touching views or reposting after the
        // screen closes.
        handler.removeCallbacksAndMessages(null);
        trackEvent(2463680224861110919L, -2647255395113004280L);
        // The check-in prompt is requested before super.finish, using the activity held in the
        // inherited activityRef.
        CheckinManager.getInstance().tryShowCheckin(activityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            // Back is consumed here and onBackPressed is empty, so back never closes this screen;
            // other keys are logged and passed to the base class.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default :
                trackEvent(1163477551247149L, 8930479310692246282L);
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed()
    {
    }

    public static boolean shouldShowClose(boolean z, int i) {
        return true;

    }

    public static double computeRatio(long j, long j2) {
        return 0.45213614566883786d;

    }

    /**
     * Returns a fixed string whatever its arguments; the callers here ignore the result.
     */
    public static String trackEvent(long j, long j2) {
        return "dxphfc";

    }


}
