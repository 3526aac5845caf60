package app.insets;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * 各机型共用的窗口模式切换：全屏用 FLAG_FULLSCREEN，沉浸式隐藏导航栏，刘海模式让内容延伸到状态栏下。
 */
public abstract class AbstractImmersiveHelper implements WindowInsetsHandler {

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    private static final int NOTCH_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void enterFullScreenAsync(final Activity activity, final InsetsCallback callback) {
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                enterFullScreen(activity, callback);
            }
        });
    }

    @Override
    public void enterImmersive(Activity activity, InsetsCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | IMMERSIVE_FLAGS);
    }

    @Override
    public void exitImmersive(Activity activity, InsetsCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~IMMERSIVE_FLAGS);
    }

    @Override
    public void enterNotchMode(Activity activity, InsetsCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | NOTCH_FLAGS);
    }

    @Override
    public void exitNotchMode(Activity activity, InsetsCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~NOTCH_FLAGS);
    }

    @Override
    public void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
