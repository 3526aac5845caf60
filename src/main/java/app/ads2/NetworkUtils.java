/*
 * Reports the device's connection as a short label. getNetworkType maps the telephony network-type
 * code to "2G", "3G", "4G" or "5G". getActiveNetwork uses that label when the mobile connection is
 * connected, "wifi" when only Wi-Fi is connected, and an empty string otherwise.
 * isNetworkAvailable says whether the active network is available.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static String getNetworkType(Context context) {
        // Any code not matched by a case below, such as 0, keeps this default. For example, code
        // 13 gives "4G" and code 20 gives "5G".
        String networkTypeName = "wifi";
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        int networkType = telephonyManager.getNetworkType();
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                networkTypeName = "2G";
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                networkTypeName = "3G";
                break;
            case 13:
                networkTypeName = "4G";
                break;
            case 20:
                networkTypeName = "5G";
        }

        return networkTypeName;
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context and a missing active network both give false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static String getActiveNetwork(Context context) {
        String result = "";
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        // Types 0 and 1 are the mobile and Wi-Fi network types. Mobile is checked first, so when
        // both are connected the result is the cellular generation, not "wifi".
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            result = getNetworkType(context);
        } else if (wifiInfo != null && wifiInfo.isConnected()) {
            result = "wifi";
        }
        return result;
    }

    /**
     * Lists the labels the methods above return. Those methods use equal literals and never read
     * these constants.
     */
    public class NetworkType {
        public static final String TYPE_2G = "2G";
        public static final String TYPE_3G = "3G";
        public static final String TYPE_4G = "4G";
        public static final String TYPE_5G = "5G";
        public static final String TYPE_WIFI = "wifi";
    }
}
