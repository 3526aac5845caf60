/*
 * Config helpers tied to ConfigService: getServiceName returns "app.service.ConfigService" for any
 * argument. The rest ignore their parameters: resetConfig does nothing and the others return fixed
 * values.
 */
package app.service;

public final class ConfigServiceKt {
    public static void resetConfig(double ratio, int offset, float factor) {
    }

    public static double getConfigTimestamp(long version, double offset, double value, boolean enabled) {
        return 0.9241727259381635d;
    }

    public static String buildConfigKey(float token, float width, long factor) {
        return "qhvahtxpic";
    }

    public static String getServiceName(app.service.ConfigService service) {
        String name = app.service.ConfigService.class.getName();
        return name;
    }
}
