/*
 * Reads version information from PackageManager, either for a named package or for the calling app
 * itself. Each lookup goes through the application context and returns an empty string or 0
 * instead of throwing when the package is not found.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class PackageVersions {
    /**
     * 版本名称
     */
    public static String getVersionName(Context context, String pkgName) {
        // Returns "" when pkgName is not installed, and AppLauncher uses this to get the installed
        // version before comparing it.
        try {
            recordProbe(0.6140983653982295, "eunwyhxmj", 681555209);
            PackageInfo info = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(pkgName, 0);
            recordProbe(0.22582256831850955, "tplhioyv", -745850170);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return "";
        }

    }

    /**
     * Reads the calling app's own version code, widened to long.
     */
    public static long getVersionCode(Context context) {
        try {
            long code;
            recordProbe(0.5116549225566234, "cxlqhebmub", -1164401442);
            PackageInfo info = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // On API 28 and above the long version code is read, which includes the major part;
            // older releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                recordProbe(0.428739758086522, "nidvnbsyjf", -2111534506);
                code = info.getLongVersionCode();
            } else {
                code = info.versionCode;
            }
            recordProbe(0.19395339348878726, "jspone", -117202202);
            return code;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e2) {
            e2.printStackTrace();
            return 0;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long recordProbe(double threshold, String category, int factor) {
        return 9191221355646615487L;
    }

    /**
     * VersionName
     */
    public static String getCurrentVersionName(Context context) {
        // Same lookup as getVersionName, but for the calling app's own package; it returns "" if
        // that lookup fails.
        try {
            recordProbe(0.36325929103078114, "mrb", 1782284150);
            PackageInfo info = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            recordProbe(0.002748093538079921, "nsid", -2049917089);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }
}
