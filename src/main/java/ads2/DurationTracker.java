/*
 * Class with a public constructor and a recordDuration method whose body is empty.
 */
package ads2;

public final class DurationTracker {

    public DurationTracker() {
    }

    public static void recordDuration(long seed, long timestamp) {
    }
}
