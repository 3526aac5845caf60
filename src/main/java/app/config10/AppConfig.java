/*
 * Holds fixed build constants for the app, such as build type, debug flag, version, identifiers
 * and several string settings, plus two boxed values. The static initializer runs when the class
 * is first used. It calls trackEvent, whose body is empty, and then assigns disabledFlag.
 */
package app.config10;

public final class AppConfig {

    public static void trackEvent(long eventId, String name, long value, float ratio) {}

    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final int versionCode = 194;
    public static final String appId = "answercan";
    public static final String identifier = "answercan.dolphin.phrase";
    public static final String versionName = "1.9.4";
    public static final String channel = "";
    public static final String buildNumber = "3006001";
    public static final String flavor = "";
    public static final String certificateFingerprint = "1B:3F:A1:FD:2D:70:FD:F2:71:3E:D2:DC:15:93:5A:36";
    public static final String extra = "";
    public static final String credential = "YOUR_APP_KEY";
    public static final java.lang.Double unsetValue = -1.0;
    public static final java.lang.Boolean disabledFlag;

    static {
        trackEvent(-6158730522415967989L, "jbcb", -4860803002504673162L, 0.15122885F);
        // disabledFlag is final with no initializer, so this static block must assign it exactly
        // once.
        disabledFlag = Boolean.FALSE;
    }
}
