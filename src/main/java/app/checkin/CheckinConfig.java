/*
 * Check-in settings mapped by Gson: each field binds to its JSON key through @SerializedName, so a
 * Java field can be renamed without affecting parsing while changing an annotation string does
 * affect it. Several integer codes are private and read only through predicate methods that
 * compare against fixed values such as -1, 1 and 2, while most fields are public and read
 * directly. The static helpers at the end ignore their arguments and return constants or nothing.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {
    /**
     * Read through isNpDisabled (-1) and isNpVideoSecond (2); any other value, including 0 when
     * the key is absent, makes both false.
     */
    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    /**
     * Zero or negative, an absent key included, is read as 3 seconds by getNpCountdownSeconds.
     */
    @SerializedName("npCountdown")
    private int npCountdown;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("activate")
    public boolean activate;

    /**
     * Only the value 1 counts as closable; 0, 2 or any other value does not.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    @SerializedName("firstStatus")
    private int firstStatus;

    @SerializedName("firstReward")
    public int firstReward;

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("isautocheckin")
    public boolean isautocheckin;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    /**
     * Gson leaves this null when the key is missing, so check for null before indexing.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("showFeed")
    public boolean showFeed;

    public boolean isNpDisabled() {
        return npVideoType == -1;
    }

    public boolean isNpVideoSecond() {
        return npVideoType == 2;
    }

    /**
     * 获取倒计时秒数，未设置时为 3
     */
    public int getNpCountdownSeconds() {
        // Example: npCountdown 0 or -5 yields 3; 10 yields 10.
        if (npCountdown <= 0) return 3;
        return npCountdown;
    }

    /**
     * 是否可以点击关闭按钮
     */
    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    /**
     * 检查签到是否可用（倒计时已结束且有剩余次数）
     */
    public boolean isCheckinAvailable() {
        // Example: countdown 0 with remain 2 gives true; countdown 30 with remain 2, or countdown
        // 0 with remain 0, gives false. A negative countdown also counts as ended.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    /**
     * 签到视频类型是否为 -1
     */
    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoRewarded() {
        return checkVideoType == 2;
    }

    public boolean isFirstStatusDone() {
        return firstStatus == 1;
    }

    /**
     * This and the three static helpers below ignore their arguments and return fixed values or
     * nothing.
     */
    public static boolean isFeatureEnabled(float value) {
        return true;
    }

    public static void recordCheckin(double ratio, boolean flag) {
        // no-op
    }

    public static float computeVideoScale(float value, long id, String tag) {
        return 0.0831517F;
    }

    public static float computeCoinRatio(int count, boolean flag) {
        return 0.94991595F;
    }
}
