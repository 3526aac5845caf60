/*
 * Class that cannot be instantiated, with a static log method whose body is empty.
 */
package app.bridge4;

public final class LongUtils {

    private LongUtils() {
    }

    public static void log(long tag) {
    }
}
