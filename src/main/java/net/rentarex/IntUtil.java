/*
 * clampValue returns one fixed integer, ignoring both value and factor.
 */
package net.rentarex;

public final class IntUtil {

    public static int clampValue(int value, float factor) {
        return -599951569;
    }
}
