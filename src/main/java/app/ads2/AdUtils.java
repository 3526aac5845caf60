package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import ad.model.AdContext;
import app.ads.AdSdkManager;
import app.util5.FileUtils;
import callback.AdCallback;

/**
 * 广告 SDK 通用工具：字符串判断、渠道名换算、设备信息、状态栏样式等。
 */
public class AdUtils {

    private static final String VIP_PREFIX = "qfq_vip_";
    private static final String UNIQUE_ID_KEY = "qfq_unique_id";

    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * GroMore 返回的 adn 名称换算成服务端的渠道名；自定义 adn 名称优先。
     */
    public static String mapAdChannel(String adnName, String customAdnName) {
        if (!isEmptyString(customAdnName)) {
            return customAdnName;
        }
        if (isEmptyString(adnName)) {
            return "";
        }
        switch (adnName) {
            case "pangle":
                return SdkConstants.CSJ_SOURCE;
            case "gdt":
                return SdkConstants.GDT_SOURCE;
            case "ks":
                return SdkConstants.KS_SOURCE;
            case "baidu":
                return SdkConstants.BD_SOURCE;
            case "mintegral":
                return SdkConstants.MT_SOURCE;
            default:
                return adnName;
        }
    }

    /**
     * TopOn 的 networkFirmId 换算成渠道名。
     */
    public static String getChannelByCode(int networkFirmId) {
        switch (networkFirmId) {
            case SdkConstants.LEVEL_15:
                return SdkConstants.CSJ_SOURCE;
            case SdkConstants.LEVEL_8:
                return SdkConstants.GDT_SOURCE;
            case SdkConstants.COUNT_28:
                return SdkConstants.KS_SOURCE;
            case SdkConstants.LEVEL_22:
                return SdkConstants.BD_SOURCE;
            case SdkConstants.FLAG_SIX:
                return SdkConstants.MT_SOURCE;
            default:
                return String.valueOf(networkFirmId);
        }
    }

    public static boolean hasAdId(AdContext adContext) {
        return adContext != null && !isEmptyString(adContext.getAdId());
    }

    public static String getAdTypeLabel(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(type);
        }
    }

    /**
     * 广告总开关：线上配置的 adTurn 非 0 为开；配置缺失或为 0 时读本地保存的 "qfq_ad_turn"。
     */
    public static boolean isAdTurnEnabled() {
        int adTurn = 0;
        AdSdkManager manager = AdSdkManager.getInstance();
        if (manager.getAdConfig() != null) {
            adTurn = manager.getAdConfig().getAdTurn();
        }
        if (adTurn == 0 && manager.getContext() != null) {
            adTurn = ConfigPrefs.getInt(manager.getContext(), "qfq_ad_turn", 0);
        }
        return adTurn != 0;
    }

    /**
     * 状态栏样式：immersive 为沉浸式（透明），否则按 colorHex 着色；darkIcons 为深色图标。
     */
    public static void setStatusBarStyle(Activity activity, boolean immersive, String colorHex, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        if (immersive) {
            ImageLoader.setTranslucentForImageView(activity, 0);
        } else if (!isEmptyString(colorHex)) {
            try {
                ImageLoader.setStatusBarColor2(activity, Color.parseColor(colorHex), 0);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId == null ? "" : androidId;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 设备 MAC 地址（上报字段 "mac"），取不到时为空串。
     */
    public static String getPlaceholder(Context context) {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 设备唯一标识：优先 ANDROID_ID，否则生成一次随机 id 并保存。
     */
    public static String getUniqueId(Application application) {
        String androidId = getAndroidId(application);
        if (!isEmptyString(androidId)) {
            return androidId;
        }
        String id = ConfigPrefs.getString(application, UNIQUE_ID_KEY, "");
        if (isEmptyString(id)) {
            id = createUseId();
            ConfigPrefs.putString2(application, UNIQUE_ID_KEY, id);
        }
        return id;
    }

    public static String createUseId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isVivoOs() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && manufacturer.toLowerCase().equals("vivo");
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 安装 APK：安装界面已打开回调 Activity.RESULT_OK，否则 RESULT_CANCELED。
     */
    public static void installApk(Context context, String path, AdCallback callback) {
        boolean started = context != null && !isEmptyString(path) && FileUtils.installApkFile(context, path);
        if (callback != null) {
            callback.onResult(started ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        }
    }

    public static PackageInfo getArchivePackageInfo(Context context, String file) {
        if (context == null || isEmptyString(file)) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(file, PackageManager.GET_ACTIVITIES);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static String getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String name = tm.getNetworkOperatorName();
        return TextUtils.isEmpty(name) ? "" : name;
    }

    /**
     * 网页 writeData / readData 的键值存储。
     */
    public static void saveVipValue(String key, String value) {
        if (isEmptyString(key)) {
            return;
        }
        MMKV.defaultMMKV().encode(VIP_PREFIX + key, value);
    }

    public static String getVipValue(String key) {
        if (isEmptyString(key)) {
            return "";
        }
        String value = MMKV.defaultMMKV().decodeString(VIP_PREFIX + key);
        return value == null ? "" : value;
    }

    public static void removeVipValue(String key) {
        if (isEmptyString(key)) {
            return;
        }
        MMKV.defaultMMKV().removeValueForKey(VIP_PREFIX + key);
    }
}
