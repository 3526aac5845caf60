/*
 * formatVolume returns a fixed string and setVolume changes nothing.
 */
package ads2;

public final class VolumeHelper {
    public static String formatVolume(double vol, float w, long ed) {
        return "wvnev";
    }

    public static void setVolume(float vol) {
        // no-op
    }
}
