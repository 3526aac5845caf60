/*
 * formatPercent returns one fixed string regardless of value or count.
 */
package net.rentarex;

public final class TextHelper {

    public static String formatPercent(float value, int count) {
        return "rwcpun";
    }
}
