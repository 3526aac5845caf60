package app.notch2;

import android.content.Context;

/**
 * One implementation per manufacturer. NotchDetector treats a height of 0 or less as unknown and
 * uses the cutout inset instead.
 */
public interface NotchProvider {

    /**是否是凹形屏手机
     * @param context 上下文
     * @return 是否是凹形屏手机
     */
    boolean isNotchDevice(Context context);

    /**
     * 获取凹槽高
     * @param context 上下文
     * @return 凹槽高度
     */
    int getNotchHeight(Context context);
}
