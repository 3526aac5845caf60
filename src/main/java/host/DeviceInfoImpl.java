package host;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;

import java.io.File;

import app.popup.AdHelper;
import app.popup.UpdateRegistry;
import app.service.DeviceInfoService;
import app.service.SdkUtilKt;
import app.service.ServiceManager;

/**
 * 设备信息服务
 */
public class DeviceInfoImpl implements DeviceInfoService {

    @Override
    public String getName() {
        return SdkUtilKt.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public int getBatteryLevel(int timeout) {
        Context context = ServiceManager.getInstance().getApplication();
        if (context == null) {
            return -1;
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    @Override
    public String getDeviceId() {
        return AdHelper.getDeviceId();
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    @Override
    public boolean isRooted() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAvailable() {
        return UpdateRegistry.getClient().isAppOpen();
    }

    @Override
    public boolean isEnabled() {
        return UpdateRegistry.getClient().isEnabled();
    }

    @Override
    public int getTadc(int adType) {
        return AdHelper.dpToPx(adType);
    }
}
