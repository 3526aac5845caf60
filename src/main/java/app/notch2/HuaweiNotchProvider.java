/*
 * Answers notch questions for Huawei devices by reflectively calling the static HwNotchSizeUtil
 * methods through the caller's class loader. Any failure, such as the class being absent on other
 * brands, yields "no notch" or a height of 0. The getConstantBoolean helper returns false whatever
 * it is given, and every call site ignores the result.
 */
package app.notch2;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 华为刘海屏适配：通过 com.huawei.android.util.HwNotchSizeUtil 判断是否是刘海屏并获取刘海尺寸，
 * 尺寸数组中 [1] 为刘海高度
 */
public class HuaweiNotchProvider implements NotchProvider {

    @Override
    public boolean isNotchDevice(Context context) {
        // Stays false unless the reflective call succeeds, so a missing class, a missing method,
        // or a null result (which fails when unboxed) all report no notch.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            getConstantBoolean(0.2837078f);
            Class<?> huaweiNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = huaweiNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (Boolean) get.invoke(huaweiNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
            return ret;
        }
        getConstantBoolean(0.76387006f);
        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        int notchHeight = 0;
        int[] ret = new int[]{};
        try {
            ClassLoader cl = context.getClassLoader();
            getConstantBoolean(0.5658939f);
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            getConstantBoolean(0.9256672f);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        // Only a two-element array is accepted. For example, {1080, 80} yields 80. A failed call
        // leaves the empty array and a null result fails the null check, so both fall through to
        // 0.
        if(ret != null && ret.length == 2) {
            notchHeight = ret[1];
            return notchHeight;
        }
        getConstantBoolean(0.06358266f);
        return 0;
    }

    public static boolean getConstantBoolean(float floatParam) {
        return false;
    }
}
