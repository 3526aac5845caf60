/*
 * Carries check-in and newcomer-reward settings: counts, countdowns, coin lists, notice entries
 * and video-type codes. Most fields are private behind getters and setters, while a few are public
 * and read directly. Predicates turn the video-type ints into decisions, with npVideoType driving
 * the newcomer flow and checkVideoType driving check-in. getCountdown falls back through two
 * fields to a default of 8. The static notify helpers each return a fixed value and keep no state,
 * so the setters only store their argument.
 */
package app.reward.sdk.model;

import java.util.List;

public class CheckinConfig {
    /**
     * Check-in video code: -1 suppresses the video (noVideo4Checkin) and 2 selects a full-screen
     * ad (showFullScreen4Checkin); any other value matches neither predicate.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;
    private int checkinCloseAble;
    private List<Integer> checkinCoinList;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    public List<Integer> checkinList;
    private int checkinRemain;
    private int checkinTimes;
    public int dwVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    public boolean isNpCloseBtn;
    public boolean isDoubleCheckin;
    private boolean isautocheckin;
    private boolean ischeckin;
    //新人视频类型
    //-1：不播视频
    //2： 全屏广告
    private int npVideoType;

    /**
     * Primary countdown value. getCountdown uses it only when it is positive and otherwise falls
     * back to npCountdown.
     */
    private int countdown;
    private int npCountdown;
    public int npWithdraw;

    private List<QfqNoticeModel> noticeList;
    public boolean unShowAfterNp;
    public boolean activate;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it changes this config.
     * It stays null until it is set or filled.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Returns the first positive value among countdown, npCountdown and the default 8. Example:
     * countdown 0 and npCountdown 5 gives 5, and both at 0 or below gives 8. The notifyDataChanged
     * call has no effect on the result.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        notifyDataChanged();
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * The newcomer flow skips video when npVideoType is 3 or -1. A value of 2 instead means a
     * full-screen ad (isShowFullScreenVideo), and any other value is neither.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEject) {
        isAutoEjectWindow = autoEject;
        notifyDataChanged();

    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        notifyFieldChanged(0.65324533F);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        notifyCloseAbleChanged(false);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        notifyFieldChanged(0.9884542F);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        notifyFieldChanged(0.38332605F);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        notifyFieldChanged(0.078359246F);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        notifyFieldChanged(0.34829032F);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        notifyFieldChanged(0.7883916F);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        notifyFieldChanged(0.58572495F);
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        notifyFieldChanged(0.39865845F);
    }

    /**
     * Unlike most setters here, this one stores the value without calling a notify helper.
     */
    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;

    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        notifyConfigChanged("giuunakir", 0.897005135395729, "kiaeikkuk");
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        notifyDataChanged();
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        notifyTitleChanged(false, "lhemv", 1466068600357697112L);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        notifyConfigChanged("uni", 0.23991621093563797, "ymiomhqs");
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        notifyConfigChanged("gndte", 0.36640399432750814, "otdlqbvl");
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * A name/value pair for one notice entry. Its setters store the string and call a static
     * helper whose result is discarded.
     */
    public static class QfqNoticeModel {


        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        private String name;

        public void setName(String name) {
            this.name = name;
            notifyValueChanged(0.39785093F);
        }

        public void setValue(String value) {
            this.value = value;
            notifyValueChanged(0.54145056F);
        }

        private String value;

        public static double notifyValueChanged(float f) {
            return 0.695368403361985D;
        }

        public static float noticeWeight(long l, boolean z) {
            return 0.5362595F;
        }
    }

    /**
     * Shared by many setters. It returns a fixed value whatever the argument and changes no field.
     */
    public static float notifyFieldChanged(float f) {
        return 0.684539F;
    }

    public static int notifyTitleChanged(boolean z, String s, long l) {
        return -100405677;
    }

    public static void notifyCloseAbleChanged(boolean z) {
    }

    public static String notifyConfigChanged(String s, double d, String s1) {
        return "ynlkpno";
    }

    /**
     * Always returns true and changes nothing, so the methods that call it behave exactly as if
     * the call were absent.
     */
    public static boolean notifyDataChanged() {
        return true;
    }
}
