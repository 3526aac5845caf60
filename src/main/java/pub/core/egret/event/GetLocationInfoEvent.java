/*
 * Provides one static helper that returns a fixed string whatever arguments it is given.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {
    public static String getLocationLabel(String countryCode, float accuracy, String city, float longitude) {
        return "ajccyklmkx";
    }
}
