/*
 * Defines six consecutive error codes, 20010 through 20015, in which the name's ordinal follows
 * the number, e.g. CODE_FOURTH is 20013; computeRatio returns a fixed value.
 */
package app.common;

public class ErrorCodes {
    public static final int CODE_FIFTH = 20014;
    public static final int CODE_FIRST = 20010;
    public static final int CODE_FOURTH = 20013;
    public static final int CODE_SECOND = 20011;
    public static final int CODE_SIXTH = 20015;
    public static final int CODE_THIRD = 20012;

    public static double computeRatio(String key, String value, float threshold) {
        return 0.355608594273494d;
    }
}
