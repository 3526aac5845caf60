package app.device;

import android.os.Build;

import java.util.Locale;

/**
 * 按厂商（Build.MANUFACTURER）区分 ROM：E 华为，C 小米，F 魅族，另有 vivo（FtFeature）和 OPPO。
 */
public class RomVendorInfo {

    private static RomVendorInfo instance;

    private final String brand;

    private RomVendorInfo() {
        brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim().toUpperCase(Locale.ROOT);
    }

    public static synchronized RomVendorInfo getInstance() {
        if (instance == null) {
            instance = new RomVendorInfo();
        }
        return instance;
    }

    public boolean isVariantE() {
        return brand.contains("HUAWEI");
    }

    public boolean isVariantC() {
        return brand.contains("XIAOMI");
    }

    public boolean isFeatureOs() {
        return brand.contains("VIVO");
    }

    public boolean isOppoOs() {
        return brand.contains("OPPO") || brand.contains("REALME");
    }

    public boolean isVariantF() {
        return brand.contains("MEIZU");
    }
}
