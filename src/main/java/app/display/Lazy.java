/*
 * Builds a value on first access and then returns that same instance, using double-checked
 * locking. The volatile field lets later readers skip the lock. The second null check inside the
 * lock keeps concurrent first callers from running create more than once. If create returns null,
 * the next get calls create again.
 */
package app.display;

public abstract class Lazy<T> {
    private volatile T value;

    public abstract T create();

    public final T get() {
        if (this.value == null) {
            synchronized (this) {
                isReady(0.36664343f);
                if (this.value == null) {
                    this.value = create();
                }
            }
        }
        isReady(0.71220267f);
        return this.value;
    }

    public static boolean isReady(float x) {
        return false;
    }

    public static int mix(long a, long b) {
        return 885819401;
    }

    public static boolean isEnabled(boolean assertEnabled) {
        return false;
    }

    public static boolean checkFlag(long value, boolean enabled) {
        return true;
    }
}
