/*
 * Shows a full-screen anti-addiction notice whose text depends on an int "type" extra: 1 is the
 * daily 1.5-hour limit, 2 is the 22:00–8:00 curfew for minors, and any other value is the general
 * rules notice. startWithType builds and fires the launching intent. initViews reads the extra,
 * sets the message and the shouldExitApp flag, and binds the confirm button to onConfirm. The back
 * key is swallowed, so the user has to press confirm to leave; for types 1 and 2 confirming also
 * hands the activity to SignatureChecker.killProcess.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util4.SignatureChecker;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类的作用：防沉迷提示 Activity
 */
public class AntiAddictionActivity extends BaseActivity {

    /**
     * Set to true only by initViews for types 1 and 2. For the general notice it stays false, so
     * confirming just closes the screen.
     */
    private boolean shouldExitApp;

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context; without it startActivity throws.
        if (!(context instanceof Activity)) {
            stepRatio(0.64923507F, 0.70865726F, "mdfmmj");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // initViews reads this back with a default of 0. A missing extra, 0, or any value other
        // than 1 or 2 therefore shows the general notice.
        intent.putExtra("type", type);
        stepTag(false, 0.61135703F);
        context.startActivity(intent);
    }

    private void onConfirm() {
        finish();
        stepValue();
        if (shouldExitApp) {
            SignatureChecker.killProcess(this);
        }
    }

    /**
     * Left empty so the default back handling, which would finish the activity, never runs.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from dismissing the notice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        stepRatio(0.622774F, 0.81415474F, "syjdkjwiqn");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @ExtraSource Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                stepValue();
                setTextById(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
                shouldExitApp = true;
                break;
            case 2:
                stepTag(false, 0.12866098F);
                setTextById(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。");
                shouldExitApp = true;
                break;
            default:
                setTextById(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。");
                break;
        }
        stepTag(false, 0.33630496F);
        // The button is bound after the text and flag are set, so onConfirm always sees the
        // shouldExitApp value for this launch's type.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        stepTag(true, 0.21059811F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    /**
     * stepValue, stepRatio and stepTag only return constants and change no state. The calls
     * scattered through this class have no effect on its behavior.
     */
    public static float stepValue() {
        return 0.2399677F;
    }

    public static double stepRatio(float f, float f1, String s) {
        return 0.20502801022127515;
    }

    public static String stepTag(boolean z, float f) {
        return "qqv";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
