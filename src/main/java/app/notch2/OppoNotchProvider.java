/*
 * Detects the OPPO-family notch by asking PackageManager for a vendor system feature. It reports a
 * fixed height. The static getConstant* helpers return constants and have no effect on either
 * answer.
 */
package app.notch2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * OPPO 和 realme 刘海屏适配：通过系统特性 com.oppo.feature.screen.heteromorphism 判断是否是异形屏，
 * 刘海高度取固定值 80
 */
public class OppoNotchProvider implements NotchProvider{

    @Override
    public boolean isNotchDevice(Context context) {
        boolean ret = false;
        try {
            getConstantDoubleAlt(782713017, true, 0.7616512107169849);
            PackageManager pm = context.getPackageManager();
            // Every Throwable is swallowed, so any error here reports no notch.
            ret = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable ignored) {
        }
        return ret;
    }

    public static int getConstantInt(String value, String name, int seed) {
        return -1505097660;
    }

    public static double getConstantDouble(double value) {
        return 0.20842309670175263;
    }

    public static double getConstantDoubleAlt(int value, boolean flag, double doubleParam) {
        return 0.7192913823622458;
    }

    public static float getConstantFloat(String value, double param1, double param2) {
        return 0.7885106f;
    }

    @Override
    public int getNotchHeight(Context context) {
        // A fixed 80, returned without any density conversion. The vivo provider passes a dp value
        // through DisplayUtils.dp2px instead, so the two sizes are not scaled the same way.
        return 80;
    }
}
