/*
 * Groups app settings: bottom, verify and per-channel navigation layouts, a download guide popup
 * setup, risk thresholds, tip texts and several identifiers. Each value lives in a private field
 * reached through a getter and setter pair, and setters store what they are given, so a getter
 * returns exactly the last value set, including null. Download, GuideInfo and BottomNavigationList
 * are inner classes, so each instance is tied to an enclosing AppConfig. RiskIndicator is static
 * and can be created on its own with new AppConfig.RiskIndicator().
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an AppConfig includes the navigation, download and risk fields, since
 * Download, GuideInfo, BottomNavigationList and RiskIndicator implement Serializable.
 */
public class AppConfig implements Serializable {

    // 引导下载弹框的相关配置
    public class Download implements Serializable {
        /**
         * Starts as false until setOnoff is called, and is read through isOnoff rather than a get
         * method.
         */
        private boolean onoff;
        /**
         * ejectCount, autoTime and interval are plain ints that stay 0 until set; nothing in this
         * class ties one to another or gives them units.
         */
        private int ejectCount;
        private int autoTime;
        private int interval;
        /**
         * Declared as List, so Java serialization of a Download works only if the list object at
         * runtime and every element in it are serializable. Each GuideInfo element also carries
         * its own enclosing AppConfig into the stream.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            defaultInterval();
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            defaultInterval();
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            computeDelay(0.185417F, 0.5351524F, "hlcb");
        }

        public int getInterval() {
            return interval;
        }

        public static long defaultInterval() {
            return 5923633311431574125L;
        }

        public static double computeDelay(float start, float end, String tag) {
            return 0.06849863499914743;
        }

        /**
         * Stores the value as given; zero and negative values are kept unchanged and returned by
         * getInterval.
         */
        public void setInterval(int interval) {
            this.interval = interval;
            defaultInterval();
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getList.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
        }
    }

    /**
     * Non-static inner class: an instance is made from an AppConfig instance, as in config.new
     * GuideInfo(), and holds a hidden reference to it that is serialized along with it.
     */
    public class GuideInfo implements Serializable {
        /**
         * packageName and url together describe one guide entry; both are null until their setters
         * run.
         */
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        /**
         * Accepts any string, null included, and stores it unchanged for getPackageName.
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
            isValidPackage(false);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            defaultDelay();
        }

        public static float scaleGuide(int index, long stamp, String tag, boolean flag) {
            return 0.6003172F;
        }

        public static int computeWeight(double value, float ratio, boolean flag, int index) {
            return -765268806;
        }

        public static int defaultDelay() {
            return 1946371904;
        }

        public static boolean isValidPackage(boolean flag) {
            return true;
        }
    }

    // 底部导航
    public class BottomNavigationList implements Serializable {
        /**
         * Channel names, stored by reference; getChannel returns the same list object that was
         * set.
         */
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are independent ints, each 0 until set; setting one
         * leaves the other unchanged.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry maps string keys to arbitrary objects. For Java serialization to succeed, the
         * list, each map and every value in them must be serializable at runtime.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            computeOrder(963762763, 0.6582331F, -641451697);
        }

        public static int computeOrder(int code, float ratio, int index) {
            return 1630838006;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            formatChannel(-642616385, "eutpyx", 0.43582278707909583, false);
        }

        public static String formatChannel(int code, String name, double ratio, boolean flag) {
            return "dxittnyy";
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            formatChannel(-1754816032, "wpfwrm", 0.07636071755165741, true);
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            formatChannel(-311610926, "bahjak", 0.5922683699985465, false);
        }

        public static float scoreIndex(int index, long stamp, int first, int last) {
            return 0.41873366F;
        }
    }

    // 风控指标
    public static class RiskIndicator implements Serializable {
        /**
         * False until setShowExitNow is called; read through isShowExitNow.
         */
        private boolean showExitNow;
        /**
         * limit, multiAdCount and multiClickCount are plain ints, 0 until set, and each setter
         * writes only its own field.
         */
        private int limit;
        private int multiAdCount;
        private int multiClickCount;

        /**
         * ctr, ecpm and the counters, durations and limits below are stored as ints; any
         * fractional rate must already be scaled to an int before it is set here.
         */
        private int ctr;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int ctrDisplayCount;
        private int displayCount;
        private int clickManyTimesInterval;
        private int feedLimit;
        private int splashLimit;

        /**
         * Paired with setClickManyTimesInterval, which sits at the end of the class.
         */
        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeLimit(false, -2490462324830004321L);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            recordDisplay(-1495786679192328132L, 0.6350129324142852, -7365579610504420042L, 1631059270148756604L);
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            recordDisplay(-8364347100611493203L, 0.07673881086157652, 7695161835194929554L, 3270058123309714503L);
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeLimit(false, -2469304013334201575L);
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public static void recordDisplay(long count, double ratio, long first, long last) {
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            currentEcpm();
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public static int currentEcpm() {
            return 1772815767;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            computeLimit(true, -861394583990353053L);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public static int computeLimit(boolean flag, long window) {
            return 388186218;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeLimit(true, -2836230473676352931L);
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }
    }

    /**
     * bottomNavigationList and verifyBottomNavigationList are separate instances of the same type;
     * setting one never touches the other.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * One BottomNavigationList per entry, stored by reference, so edits to the caller's list
     * change what getChannelNavigationList returns.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * The array is stored and returned by reference, so a write through either the setter's
     * argument or the getter's result changes the held config.
     */
    private int[] liveStateInterval;
    /**
     * rewardVideoTips and showRewardVideoTips are two separate strings with their own setters;
     * neither is derived from the other.
     */
    private String rewardVideoTips;
    private String showRewardVideoTips;
    private RiskIndicator riskIndicator;
    /**
     * These identifier strings are held as given and returned unchanged by their getters.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private String xiQuAppID;
    private String weChatAppID;
    /**
     * Kept as a String, not a boolean, so callers decide how its text maps to a yes or no.
     */
    private String requirePrivacyAgreement;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        buildKey(0.43967694F, 0.23801958880000162, -2867283305928828605L);
    }

    public static String buildKey(float ratio, double value, long seed) {
        return "sbwcqamhkr";
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        refreshConfig();
    }

    public static void refreshConfig() {
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        computeIndex(-678544994);
    }

    public static int computeIndex(int index) {
        return 1300371105;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        buildKey(0.8707317F, 0.9876908676172381, 5351865721822170962L);
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        refreshConfig();
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        computeIndex(2120542163);
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    /**
     * Accepts null, in which case getRiskIndicator returns null and callers must check before
     * reading thresholds.
     */
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        encodeTag("yvkat", -8062880052959316943L, 0.80473036F);
    }

    public static int encodeTag(String tag, long stamp, float weight) {
        return 1237724764;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        computeIndex(-1659716052);
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        computeIndex(-696820051);
    }
}
