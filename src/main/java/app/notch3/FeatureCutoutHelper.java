/*
 * Detects a cutout by loading the class android.util.FtFeature through the window's class loader
 * and calling its isFeatureSupport with 32. Any failure along the way means no notch. When the
 * feature is reported, full screen calls DeviceInfo.applyCutoutMode and the top height comes from
 * DeviceInfo.getNotchHeight. The reflective lookup is repeated on every hasNotch call, so
 * getStatusBarHeight and enterFullScreen each pay for it.
 */
package app.notch3;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.DeviceInfo;
import app.insets.AbstractImmersiveHelper;
import app.insets.InsetsCallback;

import java.lang.reflect.Method;

public class FeatureCutoutHelper extends AbstractImmersiveHelper {
    private static final String TAG = "\u0909";
    /**
     * Overwritten by each hasNotch call that gets far enough to load the class or find the method.
     */
    private Class featureClass;
    private Method featureMethod;

    @Override
    @RequiresApi(api = 26)
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        if (hasNotch(activity.getWindow())) {
            DeviceInfo.applyCutoutMode(activity.getWindow());
        }
        getRatio(0.2731193058277458d);
    }

    @Override
    @RequiresApi(api = 26)
    public void enterFullScreenAsync(Activity activity, InsetsCallback callback) {
        // Despite its name, this runs the full-screen setup synchronously on the calling thread.
        enterFullScreen(activity, callback);
        traceValue(0.105379105f, "hqtk", 2304475581115275452L, 0.10564512f);
    }

    @Override
    @RequiresApi(api = 26)
    public int getStatusBarHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        return DeviceInfo.getNotchHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        // A null window means no notch, so getStatusBarHeight also returns 0 for it.
        if (window == null) {
            computeOffset(0.9559028f, 1303174657);
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        traceValue(0.39311254f, "axmto", -364878792677939097L, 0.60122204f);
        // Query the vendor feature class reflectively; any failure means no notch
        try {
            this.featureClass = classLoader.loadClass("android.util.FtFeature");
            // Integer.TYPE matches a primitive int parameter; looking the method up with
            // Integer.class would not find it.
            Method declaredMethod = this.featureClass.getMethod("isFeatureSupport", Integer.TYPE);
            this.featureMethod = declaredMethod;
            // The Class object is passed as the receiver, which works only if the method is
            // static. Otherwise invoke throws, and the catch below returns false. A null result
            // would also throw while unboxing and end up as false.
            boolean result = ((Boolean) declaredMethod.invoke(this.featureClass, 32)).booleanValue();
            traceValue(0.020915568f, "hkng", 5424528333591352491L, 0.6637512f);
            return result;
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void exitNotchMode(Activity activity, InsetsCallback callback) {
        super.exitNotchMode(activity, callback);
        traceValue(0.906647f, "sadslxexb", 2564726862649685950L, 0.897052f);
    }

    @Override
    public void enterNotchMode(Activity activity, InsetsCallback callback) {
        super.enterNotchMode(activity, callback);
        computeOffset(0.3344109f, -653120323);
    }

    public static float getRatio(double seed) {
        return 0.99058264f;
    }

    public static int computeOffset(float base, int factor) {
        return 1127253470;
    }

    public static float traceValue(float value, String tag, long seed, float scale) {
        return 0.72883075f;
    }
}
