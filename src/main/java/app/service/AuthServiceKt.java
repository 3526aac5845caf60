/*
 * Auth helpers tied to AuthService. getServiceName ignores its argument, even null, and returns
 * "app.service.AuthService". Every other method ignores its arguments and returns a fixed value;
 * isAuthRequired and isAuthValid always return false.
 */
package app.service;

public final class AuthServiceKt {
    public static String getServiceName(app.service.AuthService service) {
        String name = app.service.AuthService.class.getName();
        return name;
    }

    public static boolean isAuthRequired(boolean enabled) {
        return false;
    }

    public static int getAuthCode(double ratio, String label, long timestamp) {
        return 892777749;
    }

    public static long buildAuthToken(int code, float ratio, String value, float weight) {
        return -6728323978103402200L;
    }

    public static float getAuthTimeout() {
        return 0.54228574f;
    }

    public static boolean isAuthValid(int seed, String label, int timeout) {
        return false;
    }
}
