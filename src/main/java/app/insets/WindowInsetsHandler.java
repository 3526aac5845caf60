package app.insets;

import android.app.Activity;
import android.view.Window;

/**
 * 一种机型的刘海屏处理：是否有刘海、刘海高度，以及全屏/沉浸/刘海模式的进入和退出。
 */
public interface WindowInsetsHandler {

    boolean hasNotch(Window window);

    int getStatusBarHeight(Window window);

    void enterFullScreen(Activity activity, InsetsCallback callback);

    void enterFullScreenAsync(Activity activity, InsetsCallback callback);

    void enterImmersive(Activity activity, InsetsCallback callback);

    void exitImmersive(Activity activity, InsetsCallback callback);

    void enterNotchMode(Activity activity, InsetsCallback callback);

    void exitNotchMode(Activity activity, InsetsCallback callback);

    void exitFullScreen(Activity activity);
}
