/*
 * Reads values from the application's manifest meta-data through the package manager, and keeps
 * the channel value in a static field so later calls skip the lookup.
 */
package app.display;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * @des 清单文件操作
 */
public class ManifestUtils {

    /**
     * Channel cache, read again while null or empty. A missing key still stores the string null
     * through String.valueOf, which is non-empty and so stays cached.
     */
    private static String sChannel;

    /**
     * 渠道号是否为"0"
     *
     * @param context 上下文
     * @return 是否是
     */
    public static boolean isChannelUnset(Context context) {
        // Exact string comparison, so a missing channel, read as the text null, does not count as
        // unset.
        return "0".equals(getChannel(context));
    }

    /**
     * 获取meta
     */
    public static String getMetaData(Context context, String key) {
        String result;
        // Any failure, such as a missing meta-data bundle, returns an empty string; a missing key
        // returns the text null rather than failing.
        try {FLOW(0.21478158F, 22177421, 2957453410919017552L, -118000908);
            ApplicationInfo appInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object object = appInfo.metaData.get(key);
            result = String.valueOf(object);
        } catch (Exception e) {
            result = String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
        isDebug();
        return result;
    }

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        String result;
        if (TextUtils.isEmpty(sChannel)) {
            try {
                FLOW(0.39031374F, 1518985917, -4623895309721099112L, 489433907);
                sChannel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
                FLOW(0.33278906F, 1988217103, -1921147118969918798L, 1746941577);
            } catch (Exception e) {
                result = "获取友盟渠道失败:" + e.getMessage();
                // On failure the cache is left as it was, so the caller can receive null and the
                // next call tries again.
                return sChannel;
            }
        }
        return sChannel;
    }
    public static void FLOW(float randomCoeff, int harmonicIndex, long entropyScore,
            int opVariance){ }

    public static boolean isDebug(){ return false; }

public static int keyCode(String s) { return 1648536193; }

}
