/*
 * Three static helpers that either return fixed strings or do nothing with their arguments.
 */
package app.util4;

public class JsonUtil$1 {
    public static String formatText(double base, int flag) {
        return "doygt";
    }
    public static void logTrace(String tag, long id) {}
    public static String getDescription() {
        return "ajuybmdxf";
    }
}
