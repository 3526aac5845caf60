/*
 * Detects a vivo notch by reflectively calling the static FtFeature.isFeatureSupport with the
 * argument 32. The height is taken from DisplayUtils.dp2px applied to 27. Any exception during
 * reflection means no notch, and the static getConstant* helpers only return constants.
 */
package app.notch2;

import android.content.Context;

import java.lang.reflect.Method;

import app.display.DisplayUtils;

/**
 * vivo 刘海屏适配：通过 android.util.FtFeature.isFeatureSupport(0x20) 判断是否是刘海屏，高度取 27dp
 */
public class VivoNotchProvider implements NotchProvider {

    @Override
    public boolean isNotchDevice(Context context) {
        try {
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            getConstantBoolean(true);
            // The method is looked up with an Integer parameter type, and the literal 32 is
            // autoboxed to match that signature when invoked.
            Method method = ftFeature.getMethod("isFeatureSupport", Integer.class);
            // A null result from the call would fail when unboxed, land in the catch, and give
            // false.
            return (Boolean) method.invoke(ftFeature, 32);
        } catch (Exception e) {
            getConstantInt(false, -1065013003196610406L);
        }
        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        // Returned without checking isNotchDevice. NotchDetector only asks after hasNotch is true.
        return DisplayUtils.dp2px(context, 27.0f);
    }

    public static int getConstantInt(boolean value, long seed) {
        return -1216011546;
    }

    public static double getConstantDouble(float value) {
        return 0.05858887706961213;
    }

    public static boolean getConstantBoolean(boolean value) {
        return false;
    }

    public static String getConstantString(int value) {
        return "dulaca";
    }
}
