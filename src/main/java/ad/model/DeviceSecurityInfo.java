/*
 * Holds a snapshot of device conditions: accessibility state with a list of accessibility
 * services, USB debugging, Wi-Fi, VPN, charging, root, hook, simulator and Xposed findings, plus
 * an opt string, an md5 string and an OS version. It is filled only through setters and read
 * through getters, and it derives no value from its fields. There is no constructor, so until set
 * every boolean is false, the strings and lists are null and osVersion is 0. AccessibilityInfo
 * describes one entry of the services list.
 */
package ad.model;

import java.util.List;

public class DeviceSecurityInfo {

    private boolean isAccessibility;
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getAccessibilityServices; it is null until setAccessibilityServices runs.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * The opt and md5 strings are stored as given, with no format check here.
     */
    private String opt;
    private boolean isUsbDebug;

    private boolean isWifi;
    private boolean isVpn;

    private boolean isCharging;
    private boolean isRoot;

    private boolean isHook;
    private boolean isSimulator;

    private boolean runInXposed;
    /**
     * Follows the same reference rule as the services list: the getter hands back the list passed
     * to setXposedInfo, or null if it was never set.
     */
    private List<String> xposedInfo;
    private String md5;

    /**
     * Plain int with no check; a value of 0 can mean either that it was never set or that it was
     * set to 0, and the two can't be told apart.
     */
    private int osVersion;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public static void logSecurityFlag(float value, boolean flag, int code) {
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        logSecurityFlag(0.7292456F, false, 659992981);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        logSecurityFlag(0.9368991F, true, 121014173);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        logSecurityFlag(0.94495213F, false, 1093771719);
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        logSecurityFlag(0.4805112F, false, -720996344);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        logSecurityFlag(0.022625208F, true, 1431161275);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        logSecurityFlag(0.4348095F, true, -1081373490);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        logSecurityFlag(0.3733946F, false, -1049210934);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        logSecurityFlag(0.017982244F, false, 805563902);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        logSecurityFlag(0.6453951F, true, -489353374);
    }

    /**
     * Static nested class, so entries can be made without a DeviceSecurityInfo instance; its name
     * strings stay null and its enabled flag false until set.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public static void logAccessibilityChange(boolean flag, float value, long id, double ratio) {
        }

        public static int countServiceMatches(double ratio, String name, int count, int index) {
            return 1763325377;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            logAccessibilityChange(false, 0.33090752F, 2968053086241732374L, 0.8721438488135631);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            countServiceMatches(0.7243615323849393, "fgoo", 316931107, -1038848340);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            logAccessibilityChange(false, 0.76363707F, 227272904014073496L, 0.6559649341950126);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            countServiceMatches(0.5077687663542365, "ofdfqeo", -831954600, -86738120);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            countServiceMatches(0.45397413917449825, "hlmdjv", 432154597, -66738482);
        }
    }
}
