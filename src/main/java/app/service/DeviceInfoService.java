/*
 * Declares device queries: battery level with a timeout, identifiers, SDK version, emulator and
 * root checks, two flags and a per-ad-type count.
 */
package app.service;

public interface DeviceInfoService extends BaseService {
    int getBatteryLevel(int timeout);

    String getDeviceId();

    String getDeviceModel();

    @Override
    String getName();

    String getSdkVersion();

    boolean isEmulator();

    boolean isRooted();

    /** 广告模板是否开启（app open） */
    boolean isAvailable();

    boolean isEnabled();

    /** 某类视频广告今日已看次数（接口参数tadc） */
    int getTadc(int adType);
}
