/*
 * Reads the UMENG_CHANNEL meta-data value from the app's manifest once, caches it in a static
 * field, and reports whether it equals "0" or "20010".
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    private static String channel;

    public static boolean isDefaultChannel(Context context) {
        // The lookup repeats only while the cache is null or empty. A missing key caches the
        // string "null" through String.valueOf, so it is not retried.
        if (TextUtils.isEmpty(channel)) {
            try {
                junkFloat();
                channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("获取友盟渠道失败:");
                sb.append(e.getMessage());
                sb.toString();
                // If the app has no meta-data bundle the lookup throws, channel stays null, and
                // this returns false; the next call tries again.
                return "0".equals(channel) || "20010".equals(channel);
            }
            junkFloat();
        }
        if ("0".equals(channel) || "20010".equals(channel)) {
            return true;
        }
        return false;
    }

    public static float junkFloat() {
        return 0.14442205f;
    }

    public static void noop() {
    }

    public static int junkInt(long j) {
        return 686334692;
    }
}
