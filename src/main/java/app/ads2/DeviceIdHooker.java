package app.ads2;

/**
 * 设备标识读取的挂钩点（AdSdkManager 初始化时安装）。本应用直接读取系统标识，没有需要替换的读取，安装不做改动。
 */
public class DeviceIdHooker {

    public static void install() {
    }
}
