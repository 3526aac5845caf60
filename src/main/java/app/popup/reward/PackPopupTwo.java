package app.popup.reward;

import android.app.Activity;

/**
 * 弹窗页（网页桥和 AppLauncher 打开它）；页面内容由弹窗部分补全。
 */
public class PackPopupTwo extends Activity {
}
