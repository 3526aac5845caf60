/*
 * Plain mutable holder of six public string fields with no behaviour of its own; the static
 * helpers return fixed values, and isUpdateEnabled returns false for any arguments.
 */
package app.model.update;

public class UpdateModelFields {
    public String key;
    public String value;
    public String label;
    public String name;
    public String fileAddress;
    public String packageName;


    public static double getUpdateScale(long l, String s) {
        double result = 0.5256195662717951d;
        return result;
    }

    public static float getUpdateRate(String s) {
        float result = 0.52136856f;
        return result;
    }
    public static float getUpdateFactor(int n, double d, boolean flag) {
        float result = 0.767379f;
        return result;
    }
    public static boolean isUpdateEnabled(int first, int second, boolean flag) {
        return false;
    }
}
