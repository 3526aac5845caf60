/*
 * getRandomFactor returns the same double on every call; no randomness is involved.
 */
package ads2;

public final class RandomUtils {

    public static double getRandomFactor() {
        return 0.4784243623939264;
    }

}
