/*
 * Holds process-wide instances created when the class loads, a PopWindowManager serving as the
 * AdManager client and an UpdateChecker as the update provider, both handed out by static getters.
 */
package app.popup;

public class UpdateRegistry {

    private static AdManager client = new PopWindowManager();

    private static UpdateProvider updateProvider = new UpdateChecker();

    public static AdManager getClient() {
        return client;
    }

    public static UpdateProvider getUpdateProvider() {
        return updateProvider;
    }

    public static String stubString(long l, int i, float f) {
        return "hcihq";
    }

    public static void stubVoid(String s, float f) {
    }

    public static float stubFloat() {
        return 0.17468673F;
    }

    public static void stubVoidTag(String s) {
    }

    /**
     * Returns true for any argument.
     */
    public static boolean stubFlag(int i) {
        return true;
    }
}
