/*
 * SDK helpers: warmUp does nothing and the version code and label are fixed values. getServiceName
 * returns "app.service.DeviceInfoService", the key ServiceManager.getDeviceInfoService looks up.
 */
package app.service;

public final class SdkUtilKt {
    public static void warmUp() {
    }

    public static int getVersionCode() {
        return 866677321;
    }

    public static String buildSdkLabel(int seed, boolean enabled, float weight) {
        return "vsqst";
    }

    public static String getServiceName(app.service.DeviceInfoService service) {
        String name = app.service.DeviceInfoService.class.getName();
        return name;
    }
}
