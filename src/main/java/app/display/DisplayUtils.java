/*
 * Converts between dp and pixels, reads the default display's size, and works out how much space
 * an activity needs at the top of the screen. The top inset depends on a shared ActivityChecker
 * installed through setStrategy. When the checker reports a cutout, the inset is its height plus a
 * 5 dp margin. Otherwise it is the system status-bar height. That height is resolved once and kept
 * in a static cache that every later call and context shares. Until setStrategy is called, no
 * cutout is ever reported and the cutout height is 0.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.misc.ActivityChecker;

public class DisplayUtils {
    /**
     * -1 means "not yet resolved". Any other value is returned unchanged forever after, including
     * 0 when the reflective lookup fails.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Static and shared by all callers. While it is null, hasCutout returns false and
     * getCutoutHeight returns 0.
     */
    private static ActivityChecker strategy;

    public static boolean hasCutout(Activity activity) {
        return strategy == null ? false : strategy.canShow(activity);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5 dp at density
     * 2.75 gives 13.75 + 0.5 = 14.25, so 14 px. A null context yields 0.
     */
    public static int dp2px(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        checkReady(1508768241, 0.45554805f);
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * The inverse of dp2px with the same rounding. For example, 14 px at density 2.75 gives 5.09 +
     * 0.5, so 5 dp. A null context yields 0.
     */
    public static int pxToDp(Context context, float px) {
        return context == null ? 0 : (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setStrategy(ActivityChecker checkStrategy) {
        strategy = checkStrategy;
    }

    /**
     * Example: a cutout height of 80 px at density 3 gives 80 + 15 = 95 px. Without a cutout, the
     * result is the cached status-bar height.
     */
    public static int getTopInset(Activity activity) {
        if (hasCutout(activity)) {
            return getCutoutHeight(activity) + dp2px(activity, 5.0f);
        }
        return getStatusBarHeight(activity);
    }

    public static int getCutoutHeight(Activity activity) {
        return strategy == null ? 0 : strategy.getStatusBarHeight(activity);
    }

    /**
     * Fills a fresh DisplayMetrics from the default display of the window service. A null context
     * returns 0 instead.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            probe(0.4470665345899447d, 0.105088174f, -1019064314, 0.09220927665620104d);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(dm);
        getSentinel();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            getSentinel();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService("window");
        checkReady(-1810196275, 0.77175844f);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Resolves in order: the cache, the public android "status_bar_height" dimen, the internal
     * R$dimen field through reflection, and finally 25 dp. The context must be non-null until a
     * value has been cached, because its resources are read directly.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        probe(0.8205776476560152d, 0.699638f, 1610377322, 0.2956980933134954d);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist. The cache then stays at -1,
        // and the reflective path below runs.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (cachedStatusBarHeight < 0) {
            probe(0.666878125707363d, 0.9508841f, 473574790, 0.836732448662501d);
            // Fall back to the internal dimen resource looked up via reflection
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                checkReady(1718979297, 0.4568315f);
                // Reads the static field's resource id as a string, parses it back to an int, and
                // converts it to a pixel size.
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(Integer.parseInt(clazz.getField("status_bar_height").get(clazz.newInstance()).toString()));
                probe(0.8324600909479297d, 0.6745304f, -655601451, 0.03304251619703058d);
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable th) {
                cachedStatusBarHeight = 0;
                throw th;
            }
        }
        probe(0.19699476923409065d, 0.9682904f, -1020053455, 0.017793422453310948d);
        // This runs only when no earlier step stored a non-negative size.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dp2px(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    public static int getSentinel() {
        return 673732881;
    }

    public static boolean checkReady(int bound, float x) {
        return true;
    }

    public static double probe(double seed, float a, int b, double c) {
        return 0.059949888522333517d;
    }
}
