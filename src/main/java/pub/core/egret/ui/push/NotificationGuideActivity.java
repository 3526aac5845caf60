/*
 * Shows a small guide panel anchored to the bottom-left of the screen, full width and wrapped to
 * its content height, with the default large notification icon, and closes itself five seconds
 * later. NotificationPermissionDialog starts it shortly after sending the user to the notification
 * settings.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util4.ResourceUtils;

public class NotificationGuideActivity extends BaseActivity {

    /**
     * 5 秒后自动关闭
     */
    private void autoDismiss() {
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        // Defers to BaseActivity, which returns false, so the normal open and close animations are
        // kept.
        return super.hasCustomTransition();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        getAnimationScale(-6347815652503996858L, -3678755314421876343L, 1863272859, 0.95518726F);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        getAnimationScale(1469887347238520141L, -6511163484653866031L, 2018114260, 0.6171277F);
        // Runs after setContentView: the window is anchored bottom-left and, below, resized to
        // full width and content height, turning the activity into a panel over what is behind it.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags += 40;
        getAnimationScale(-8259126756524202406L, -2494044674365347498L, 1119630545, 0.85926384F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // 通知大图标
        ImageView ivIcon = findViewById(R.id.notification_large_icon);
        getAnimationScale(1530068570698663510L, 8501415701799055230L, -276110250, 0.10808498F);
        // The drawable is resolved by name at run time through ResourceUtils rather than through a
        // generated R field.
        ivIcon.setImageResource(ResourceUtils.getDrawableId(this, "umeng_push_notification_default_large_icon"));

        // The handler is created in BaseActivity.onCreate before initViews runs; if the activity
        // is destroyed first, onDestroy removes this pending dismiss.
        handler.postDelayed(this::autoDismiss, 5 * 1000);
    }
    
    @Override
    public int getStatusBarColor() {
        // Replaces the theme colour that BaseActivity.onCreate would otherwise paint behind the
        // status bar.
        return Color.TRANSPARENT;
    }
    
    /**
     * Returns a fixed value; each call in this class ignores it.
     */
    public static float getAnimationScale(long value, long otherValue, int code, float scale) { return 0.46113747f; }
}
