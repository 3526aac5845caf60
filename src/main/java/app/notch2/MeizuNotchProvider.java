/*
 * Detects Meizu notch screens by reading a static Flyme feature flag through reflection, then
 * treats the notch as absent when the user has hidden it in global settings. The height comes from
 * the framework dimen "fringe_height". The getConstant* helpers return fixed values and their
 * results are never used.
 */
package app.notch2;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

/**
 * 魅族刘海屏适配：通过 flyme.config.FlymeFeature.IS_FRINGE_DEVICE 判断是否是刘海屏，
 * 系统设置 mz_fringe_hide 为 1 时表示隐藏了刘海，此时按非刘海屏处理
 */
public class MeizuNotchProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        // Does not check isNotchDevice itself. NotchDetector calls it only after hasNotch is true,
        // and a 0 result there triggers that class's window-inset fallback.
        Resources res = context.getResources();
        int height = 0;
        getConstantBoolean(1560454746, 0.7218756f);
        int resourceId = res.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen does not exist, so such devices report a height
        // of 0.
        if (resourceId > 0) {
            height = res.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    @Override
    public boolean isNotchDevice(Context context) {
        // 是否是刘海屏幕
        boolean isFringeDevice = false;
        try {
            getConstantDoubleAlt("ggpsxb");
            // Passing null to get works only because the field is static. Any reflection failure
            // is swallowed and leaves the flag false.
            isFringeDevice = (Boolean) Class.forName("flyme.config.FlymeFeature").getDeclaredField("IS_FRINGE_DEVICE").get(null);
            getConstantBoolean(-1402266944, 0.6686577f);
        } catch (Exception ignored) {
        }

        if (isFringeDevice) {
            getConstantString(1709171832, "pkilixsqx", 0.6294144f);
            // 是否隐藏刘海
            boolean isInHidden = Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) == 1;
            return !isInHidden;
        }
        return false;
    }

    public static double getConstantDouble(double count, float now, float time, double value) {
        return 0.15812680113967403;
    }

    public static String getConstantString(int count, String name, float time) {
        return "sqi";
    }

    public static boolean getConstantBoolean(int seed, float value) {
        return true;
    }

    public static double getConstantDoubleAlt(String name) {
        return 0.5633658226959156;
    }
}
