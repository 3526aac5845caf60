/*
 * Static helpers that ignore every argument: each method returns one fixed constant number or
 * string.
 */
package app.config3;

public final class ValueHelper {
    public static double computeScore(String name, String text, double cost, double score2) {
        double result = 0.6638944235555645;
        return result;
    }

    public static double computeWeight(double cost, int score1, double score2) {
        double result = 0.049849632125440135;
        return result;
    }

    public static float computeFactor(boolean first, String text, boolean second, boolean third) {
        return 0.62402934f;
    }

    /**
     * label and formatKey return the same string whatever they are given.
     */
    public static String label(String text) {
        return "nuxfftoc";
    }

    public static String formatKey(String key, boolean value, long time, int count) {
        return "pboksd";
    }
}
