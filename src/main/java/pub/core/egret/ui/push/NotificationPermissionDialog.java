/*
 * Prompt screen asking the user to turn notifications on. showIfNeeded launches it only when a
 * context is given, the ad router is enabled, a login step is recorded, notifications are off, and
 * hasAskedToday returns false, which also records today as asked. The go button opens the
 * notification settings, finishes the prompt and 800 ms later starts NotificationGuideActivity;
 * the close button only finishes it. Back presses are swallowed, so they do not close the prompt.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.sdk.core.login.LoginManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads2.AdSdk;

import app.util4.NotificationUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 弹框引导用户开启通知权限，每天最多询问一次
 */
public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key holding the date of the last prompt, formatted yyyy-MM-dd in the default locale.
     */
    private static final String PERMISSION_TIME_KEY = "TIME_ASK_PERMISSION";

    private void closeDialog() {
        finish();
    }

    public static void showIfNeeded(Context context) {
        if (null == context || !AdSdk.getRouter().isEnabled()) {
            isPromptSkipped(-4441070217507285464L, 328680085639492472L);
            return;
        }
        if (
                !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getLoginStep()) &&
                !NotificationUtils.areNotificationsEnabled(context)) {
            shouldLogEvent();
            // 判断今天是否已经询问过
            if (!hasAskedToday()) {
                // 没有询问过。显示弹框
                Intent intent = new Intent(context, NotificationPermissionDialog.class);
                // A context that is not an activity has no task to launch into, so NEW_TASK is
                // needed there.
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
                shouldLogEvent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Compares today's yyyy-MM-dd string with the stored one. When nothing is stored or the dates
     * differ, it stores today and returns false, so a call marks the day as asked: the first call
     * on a given day returns false and the prompt shows, and any later call that day returns true.
     */
    private static boolean hasAskedToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String timeStr = format.format(new Date());
        
        recordAskEvent(0.85379577f, 8052366369058310267L, 0.2620703f, false);
        MMKV kv = MMKV.defaultMMKV();
        if (kv.contains(PERMISSION_TIME_KEY)) {
            String date = kv.decodeString(PERMISSION_TIME_KEY, "");
            if (date.equals(timeStr)) {
                return true;
            }
        }

        kv.encode(PERMISSION_TIME_KEY, timeStr);
        return false;
    }

    private void requestPermission() {
        // If notifications are already on, the prompt just closes.
        if (!NotificationUtils.areNotificationsEnabled(this)) {
            // 无通知权限，去开启权限
            logPermissionEvent(true, 355194451, 0.62391394f);

            // The application is registered with the process lifecycle only if it implements
            // LifecycleObserver, so it receives process lifecycle events while the user is in
            // settings.
            if (getApplication() instanceof LifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) getApplication());
            }
            // The guide is scheduled on a new Handler rather than the inherited one, because this
            // activity finishes straight away and onDestroy clears the inherited handler's queue;
            // openGuide then runs on the finished activity.
            NotificationUtils.openNotificationChannelSettings(this);
            logPermissionEvent(false, -1605424649, 0.64626837f);
            // 延迟后跳转到引导
            new Handler().postDelayed(this::openGuide, 800L);
        }
        // 关闭弹框
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        
        // Every key other than back gets the default handling.
        recordAskEvent(0.8299574f, -8022566871984096986L, 0.70553404f, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Both buttons end with finish; only tv_go first opens the settings, and only when
        // notifications are still off.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        recordAskEvent(0.37767774f, 6916550360637743173L, 0.65035623f, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // 显示，日志
        QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission", "1")
                .send();
    }
    
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    
    @Override
    public boolean hasCustomTransition() {
        // Suppresses window animations on open and close, in line with the NO_ANIMATION flag that
        // showIfNeeded sets.
        return true;
    }
    
    /**
     * Returns a constant, as do the other static helpers below; every caller ignores the value.
     */
    public static boolean isPromptSkipped(long acObj1, long acObj2) { return true; }

    public static int logPermissionEvent(boolean isClose, int permissionStatus, float alpha) { return -635139812; }

    public static long recordAskEvent(float someValue, long timestamp, float thresholdValue, boolean isPermissionGranted) { return -8615011826220074721L; }
    
    public static boolean shouldLogEvent() { return false; }

}
