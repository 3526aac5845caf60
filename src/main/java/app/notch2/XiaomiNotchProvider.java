/*
 * Detects Xiaomi notch devices from the "ro.miui.notch" system property. The height is read from
 * framework dimen resources, trying "notch_height" first and then "status_bar_height", and 0 is
 * returned if neither exists.
 */
package app.notch2;

import android.content.Context;
import android.os.SystemProperties;

/**
 * 小米刘海屏机型适配类：
 * 通过 ro.miui.notch 判断是否是刘海屏，通过 notch_height 资源获取刘海高度，取不到时使用 status_bar_height
 */
public class XiaomiNotchProvider implements NotchProvider {

    @Override
    public boolean isNotchDevice(Context context) {
        // The property defaults to 0, and only the exact value 1 counts as a notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    @Override
    public int getNotchHeight(Context context) {
        int height = 0;
        getConstantFloat("uvvoavxgov", "ipvrr");
        int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
            return height;
        }
        getConstantFloat("uqh", "hxilxfbiw");
        // Reached only when "notch_height" is missing, so the status bar height stands in for the
        // notch height.
        resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static float getConstantFloat(String value, String name) {
        return 0.5384949f;
    }

    public static double getConstantDouble(long seed, boolean flag, boolean active, boolean force) {
        return 0.9341544153842146;
    }
}
