package app.device;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.notch2.NotchDetector;

/**
 * 刘海屏的设备信息：刘海高度（NotchDetector）和让内容进入刘海区的窗口设置。
 */
public class DeviceInfo {

    public static boolean debugOverride;

    public static void applyCutoutMode(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static int getNotchHeight(Context context) {
        return NotchDetector.getInstance().getNotchHeight(context);
    }
}
