/*
 * Holds string constants grouped in nested interfaces: channel names for sending data to
 * JavaScript, native setting keys and ad display keys. The two static methods return fixed values.
 */
package app.common;

public class BridgeKeys {
    public static float getDefaultSize() {
        return 0.92709684f;
    }

    public static int computeCode(double base, float threshold, String label) {
        return 1434145786;
    }

    public interface ChannelKeys {
        String ACTIVE_SEND_CHANNEL = "qfqActiveSendToJS";
        String PASSIVE_SEND_CHANNEL = "qfqPassiveSendToJS";
        String VERSION_TAG = "QFQ2019";
    }

    public interface NativeKeys {
        String EGRET_KEY = "native_egret";
        String SETTING_KEY = "native_setting_v1";
    }

    public interface AdKeys {
        String EXPIRED_AT = "expiredAt";
        String SHOW_AD_TIMES = "showAdTimes";
        String SHOW_AD_TIMES_KEY = "showAdTimesKey";
    }
}
