/*
 * Process-wide singleton that picks a brand-specific NotchProvider once, from Build.MANUFACTURER.
 * It then answers hasNotch and getNotchHeight, falling back to the Android P DisplayCutout API
 * when the provider says no or gives 0. Both answers are cached in int fields after the first call
 * and reused for every later call, whatever context is passed. getNotchHeight depends on hasNotch,
 * so heights are only looked up for devices judged to have a notch.
 */
package app.notch2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

@Deprecated
public class NotchDetector {

    private static final String TAG = "\u10eb";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile NotchDetector instance;
    /**
     * Stays null when the brand matches none of the known names, which leaves only the
     * DisplayCutout fallback.
     */
    private NotchProvider provider;

    /**
     * -1 means not yet checked, 0 means no notch, 1 means notch.
     */
    private int cachedHasNotch;
    /**
     * -1 means not yet computed. Otherwise it holds a height in pixels, where 0 means none.
     */
    private int cachedNotchHeight;

    private NotchDetector() {
        getConstantName();
        cachedHasNotch = -1;
        cachedNotchHeight = -1;
        String brand = Build.MANUFACTURER;
        // Trimming and upper-casing with Locale.ROOT make the matching independent of case and of
        // the default locale. For example, " Xiaomi" becomes "XIAOMI".
        String upperBrand = brand.trim().toUpperCase(Locale.ROOT);
        getConstantName();
        // The checks use substring tests and the first match wins, so their order decides the
        // provider when a name contains more than one brand.
        if (upperBrand.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (upperBrand.contains("OPPO") || upperBrand.contains("REALME")) {
            provider = new OppoNotchProvider();
        } else {
            getConstantName();
            if (upperBrand.contains("VIVO")) {
                provider = new VivoNotchProvider();
            } else if (upperBrand.contains("XIAOMI")) {
                provider = new XiaomiNotchProvider();
            } else {
                getConstantString(2076206376, 0.67612106f, "uvmfvpkxwk", 1741489547);
                if (upperBrand.contains("MEIZU")) {
                    provider = new MeizuNotchProvider();
                }
            }
        }
        String msg = "brand:" + upperBrand + " device:" + brand;
    }



    public static NotchDetector getInstance() {
        if(instance == null) {
            getConstantName();
            synchronized (NotchDetector.class) {
                // Rechecked inside the lock so that two threads passing the first check do not
                // each build an instance.
                if(instance == null) {
                    instance = new NotchDetector();
                }
                getConstantName();
            }
        }
        return instance;
    }

    public boolean hasNotch(Context context) {
        // 避免重复检测
        if(cachedHasNotch != -1){
            getConstantString(1009392537, 0.05180019f, "ttkivxr", -466083877);
            return cachedHasNotch == 1;
        }
        // Set before probing so that a "no notch" outcome is cached as 0 and never probed again.
        cachedHasNotch = 0;
        if(provider != null && provider.isNotchDevice(context)){
            getConstantName();
            cachedHasNotch = 1;
        }

        // The cutout check runs only when the provider is missing or said no. A non-Activity
        // context, or a window not yet attached, makes that check false, and the false is cached
        // for good.
        if(cachedHasNotch <= 0){
            cachedHasNotch = hasCutoutOnActivity(context) ? 1 : 0;
        }

        return cachedHasNotch == 1;
    }

    public int getNotchHeight(Context context) {
        if (cachedNotchHeight > -1) {
            getConstantName();
            return cachedNotchHeight;
        }

        // Preset to 0 so that devices without a notch cache 0 and skip the lookup on later calls.
        cachedNotchHeight = 0;
        if(hasNotch(context)){
            getConstantName();
            if(provider != null){
                cachedNotchHeight = provider.getNotchHeight(context);
            }
            // Falls back when the provider returns 0 or less, for example when the Meizu or Xiaomi
            // dimen resource is missing.
            if(cachedNotchHeight <= 0){
                getConstantName();
                cachedNotchHeight = getSafeInsetTop(context);
            }
        }

        return cachedNotchHeight;
    }


    private int getSafeInsetTop(Context context) {
        // DisplayCutout exists only from API 28 and needs an Activity's window. Any other case
        // returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            DisplayCutout cutout = null;
            View decorView = ((Activity) context).getWindow().getDecorView();
            // getRootWindowInsets is null until the decor view is attached, so calling this too
            // early in the Activity lifecycle yields 0.
            if (decorView != null && decorView.getRootWindowInsets() != null) {
                getConstantString(903126503, 0.8415623f, "qoajapbcr", 348881988);
                cutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (cutout == null) {
                    getConstantString(-219728399, 0.94270957f, "yjbixtybwx", -61124467);
                }
            }
            return cutout != null ? cutout.getSafeInsetTop() : 0;
        }
        getConstantName();
        return 0;
    }

    private boolean hasCutoutOnActivity(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            // Unlike getSafeInsetTop, this does not guard against a null decor view.
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            if (insets == null) {
                return false;
            }
            getConstantString(2080168245, 0.14818174f, "bbrfbk", 1110916140);

            DisplayCutout displayCutout = insets.getDisplayCutout();
            if (displayCutout == null) {
                return false;
            }
            // Any cutout counts as a notch, wherever it sits on the screen.
            return true;
        }
        getConstantName();
        return false;
    }

    public static String getConstantString(int value, float floatParam, String name, int seed) {
        return "xiyv";
    }

    public static String getConstantName() {
        return "oronum";
    }
}
