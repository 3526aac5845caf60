/*
 * getVersionCode returns one fixed integer and reads no build information.
 */
package app.jsbridge;

public final class VersionUtils {
    public static int getVersionCode() {
        return 2018018525;
    }
}
