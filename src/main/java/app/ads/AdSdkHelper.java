/*
 * Initializes the mediation ad SDK at most once, using a config built from the caller's app id,
 * app name and debug flag plus values from the AdSdkManager singleton. init calls initSdkOnce,
 * which checks a static flag and passes buildConfig's result to GMMediationAdSdk.initialize.
 * buildConfig assembles segment user info, Pangle options and a privacy config, and returns null
 * when appId is empty. logEvent, labelFor, delayFactor and recordTiming only do nothing or return
 * fixed values.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AdUtils;

public class AdSdkHelper {
    /**
     * Static, so the guard covers every caller in the process; it is set right after initialize
     * whatever buildConfig returned, so later init calls never reinitialize.
     */
    private static boolean initialized;

    private static void initSdkOnce(Context context, String appName, String appId, boolean isDebug) {
        if (!initialized) {
            logEvent(false, "mbx");
            GMMediationAdSdk.initialize(context, buildConfig(appName, appId, isDebug, context));
            initialized = true;
        }
    }
    /**
     * Can be called repeatedly; only the first call reaches the SDK.
     */
    public static void init(Context context, String appName, String appId, boolean isDebug) {
        initSdkOnce(context, appName, appId, isDebug);
        delayFactor();
    }

    /**
     * The context feeds only the publisher DID; device id, channel, custom dimensions and OAID are
     * read from the AdSdkManager singleton.
     */
    private static GMAdConfig buildConfig(String appName, String appId, boolean isDebug, Context context) {
        if (!AdUtils.isEmptyString(appId)) {

            GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
            labelFor("emwyxpdg", -371950208, 0.09237542977349489);
            userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
            userInfo.setChannel(AdSdkManager.getInstance().getChannel());
            // Any exception while reading the ad config is swallowed, so segment info falls back
            // to just device id and channel.
            try {
                if (AdSdkManager.getInstance().getAdConfig() != null) {
                    recordTiming(-6813858377212297755L, 3696268484845501182L);
                    if (AdSdkManager.getInstance().getAdConfig().getDimension() != null && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                        Map<String, String> dimensions = new HashMap<>();
                        recordTiming(-6787150023017131118L, 1024193815069617545L);
                        for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                            // Entries whose value is null or empty are dropped; for example
                            // {"vip":"1","city":""} yields {"vip":"1"}.
                            if (!TextUtils.isEmpty(entry.getValue())) {
                                dimensions.put(entry.getKey(), entry.getValue());
                            }
                            logEvent(false, "aftmw");
                        }
                        // Custom infos are set only when at least one entry survived the filter,
                        // and stay unset otherwise.
                        if (dimensions.size() > 0) {
                            userInfo.setCustomInfos(dimensions);
                        }
                    }
                }
                logEvent(false, "ovanpl");
            } catch (Exception ex) {
                // custom segment infos are optional
            }
            GMAdConfig.Builder builder = new GMAdConfig.Builder().setAppId(appId).setAppName(appName).setDebug(isDebug);
            logEvent(true, "lxi");
            builder = builder.setPublisherDid(AdUtils.getAndroidId(context)).setOpenAdnTest(false)
                    .setConfigUserInfoForSegment(userInfo);
            GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder();
            delayFactor();
            pangleBuilder = pangleBuilder.setIsPaid(false).setTitleBarTheme(1).setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true);
            delayFactor();
            GMPangleOption pangleOption = pangleBuilder
                    .setDirectDownloadNetworkType(4, 3)
                    .setIsUseTextureView(true)

                    .setNeedClearTaskReset()
                    .setKeywords("")
                    .build();
            labelFor("bhpa", 1768789758, 0.03904129767721831);
            builder = builder.setPangleOption(pangleOption);
            // The overrides deny wifi state, location, phone state, Android ID and MAC access and
            // report a null Android ID; the OAID is the only identifier this config supplies.
            builder = builder.setPrivacyConfig(new GMPrivacyConfig() {

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public String getDevOaid() {
                    // Uses the manager's OAID when non-empty, otherwise falls back to the
                    // GMPrivacyConfig default.
                    String oaid = AdSdkManager.getInstance().getOaid();
                    devTag();
                    if (!AdUtils.isEmptyString(oaid)) {
                        return oaid;
                    }
                    return super.getDevOaid();
                }
                public static String devTag() {
                    return "dag";
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public String getAndroidId() {
                    return null;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseMacAddress() {
                    return false;
                }
            });
            recordTiming(436144854319063750L, -998659722820362260L);
            return builder.build();

        }
        // Reached only when appId is empty; initSdkOnce hands this null straight to
        // GMMediationAdSdk.initialize.
        recordTiming(-6696619331775745613L, 784975834115625312L);
        return null;
    }

    /**
     * Separate from init: forwards the activity for Unity banner setup and does not consult the
     * initialized flag.
     */
    public static void initUnityForBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    public static void logEvent(boolean present, String key) {
    }

    public static String labelFor(String base, int len, double factor) {
        return "stsykvyx";
    }

    public static float delayFactor() {
        return 0.9434693F;
    }

    public static void recordTiming(long start, long end) {
    }
}
