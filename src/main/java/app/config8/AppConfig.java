/*
 * Build-time constants: channel, version code and name, debug and log switches, and two
 * package-style strings that are built by the same concatenation.
 */
package app.config8;

public final class AppConfig {
    public static final String buildChannel = "antiADCheatRelease";
    public static final int versionCode = 10025;
    public static final String versionName = "1.0.2.5";
    public static final boolean debugMode = false;
    public static final boolean logEnabled = false;

    /**
     * Deprecated, but it concatenates the same three parts as packageName, so both fields hold
     * equal strings.
     */
    @Deprecated
    public static final String securityDeviceKey = "net."+"security."+"device";
    public static final String packageName = "net." + "security." + "device";
    public static final String flavor = "";

}
