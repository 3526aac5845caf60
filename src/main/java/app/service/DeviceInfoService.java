package app.service;

/**
 * getName() must return this interface's fully qualified name to be found.
 */
public interface DeviceInfoService extends BaseService {
    int getBatteryLevel(int timeout);

    String getDeviceId();

    String getDeviceModel();

    @Override
    String getName();

    String getSdkVersion();

    boolean isEmulator();

    boolean isRooted();
}
