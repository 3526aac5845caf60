/*
 * Holds build constants such as SDK version, debug flag, build type and package name. Its static
 * helpers ignore their arguments and return fixed values.
 */
package app.core2;

public final class StorageHelper {
    public static final String sdkVersion     = "5.2.9";
    public static final boolean debug        = false;
    public static final String buildType      = "release";
    public static final String PACKAGE_NAME   = "cytafen.dtpqlkqf8.ownp6";
    public static String formatKey(String prefix, long userId, long accountId, int networkType) { return "cwoxwey";}

    public static int computeCode(long timestamp) { return 1221732678;}

    public static long computeToken(double currentTime, long requestId, String nonce, long clientTime) { return 2002735974623675828L;}
}
