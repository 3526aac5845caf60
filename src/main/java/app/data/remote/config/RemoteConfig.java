/*
 * Holds remote configuration values for splash ads, pull-up scheduling, red-packet prompts,
 * withdrawals, signing and calendar features as plain instance fields. The no-argument constructor
 * seeds some fields with defaults and leaves the rest at Java zero values (false, 0, null). Each
 * getter returns its field directly, and each setter stores its argument without validation. Some
 * setters then call one of four static helpers, which keep no state and leave every field
 * unchanged. No call order is required: a value read back is either the constructor default or the
 * last value set.
 */
package app.data.remote.config;

/**
 * No synchronization is used, so when one instance is shared between threads the Java memory model
 * gives no guarantee that values written through a setter are seen by readers on other threads.
 */
public class RemoteConfig {

    /**
     * 是否开启开屏广告二连投放
     */
    private boolean openSplash2;
    /**
     * 开屏广告二连投放等待时间
     */
    private int splash2Time;
    /**
     * 资源强弹
     */
    private boolean resNotice;
    private boolean onSwitch;
    /**
     * 拉起间隔
     */
    private int pullUpInterval;
    /**
     * 拉起次数
     */
    private int pullUpNumber;
    /**
     * 拉起后加速时间
     */
    private int speedUpInterval;
    /**
     * The accessors isGuide()/setGuide() give the bean property name guide, while the field keeps
     * the is prefix. The same split applies to isSupportAutoSign, isNativeWithdraw, isRewardVideo
     * and isShowReceivePacketTips. Renaming either the field or the accessors changes which name
     * accessor-based and field-based mappers see.
     */
    private boolean isGuide;
    /**
     * 过期时间
     */
    private long expiredAt;
    /**
     * No setter exists for this field and the constructor does not assign it, so
     * getUserLabelAnchor() returns null for any instance built and changed only through this
     * class.
     */
    private String userLabelAnchor;
    private boolean showInteractionAfterSplash;
    private boolean isSupportAutoSign;
    /**
     * Defaults to 3; setMaxPacketTimes accepts any int, so zero or a negative count is stored as
     * given.
     */
    private int maxPacketTimes;
    private boolean openModuleSplash;
    /**
     * 是否展示浮窗红包入口
     */
    private boolean showFloatPacket;

    /**
     * Starts as null and stays null until setFloatEntrance is called, so readers should expect
     * null on a fresh instance.
     */
    private String floatEntrance;

    private boolean showInteractionAfterDialogClose;

    /**
     * 支持原生提现
     */
    private boolean isNativeWithdraw;

    private boolean hasWalkNotice;

    private boolean autoShowWithdrawDialog;
    private String calendarDeeplink;
    private boolean carouseEndsShowingAd;
    /**
     * Holds two comma-separated numbers in one string, defaulting to "10,5". Nothing in this class
     * splits, trims or checks it, so any string, including null, is stored as given.
     */
    private String occurrenceOfVideoInterval;

    /**
     * 隔天继续播放激励
     */
    private boolean autoPlayVideoTheNextDay;
    /**
     * Tab 点击间隔
     */
    private int tabClickInterval;
    private boolean showFullScreenInstead;

    /**
     * Unlike fragmentPackAdCode, which defaults to "reward", this code is not seeded by the
     * constructor and reads as null until set.
     */
    private String newcomerAdCode;

    private String fragmentPackAdCode;
    private boolean hideInteractionAfterSigningNew;
    /**
     * 上报电池状况的间隔
     */
    private int intervalUploadBatteryStatus;

    private boolean supportWriteCalendar;

    private boolean hideInteractionAfterSigning;

    private boolean gdtHideInteractionAfterSigning;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo;

    private boolean isShowReceivePacketTips;
    /**
     * Defaults to 120, and isShowReceivePacketTips defaults to true. The two are set
     * independently, so turning the tips off leaves this interval unchanged.
     */
    private int receivePacketTipsInterval;

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        // The helper call after the assignment returns a fixed value that is discarded and touches
        // no field. The same holds for every computeRatio, recordEvent, resolveToken and
        // flushPending call in the setters and constructor, so the field write is the only effect
        // and call order does not matter.
        resolveToken(-2424096893611682867L, 1798680250, 0.6970263F, 6785228225774803704L);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        computeRatio(-4175813082878921867L);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * The constructor does not seed this field, so a fresh instance reports an upload interval of
     * 0; the setter stores zero and negative values unchanged.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }


    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        computeRatio(6108960704960242315L);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordEvent(-6757422865539092067L, "frcrt", 6921496181283926156L);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        computeRatio(-6630114404574153503L);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        flushPending();
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * tabClickInterval is also unseeded and reads 0 until this runs; the value is stored without
     * range checks.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordEvent(-5855361027909659042L, "gfxjnt", -3615703679082235040L);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        flushPending();
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        recordEvent(-6088865946000799167L, "jwmnmli", -4732384974253329143L);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        resolveToken(-2319491590485585593L, 649311820, 0.5628286F, -8245328525333365976L);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        resolveToken(-4601058907818762550L, 1886458657, 0.15591711F, 8422546381077457166L);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * pullUpNumber and pullUpInterval are set separately and never checked against each other, so
     * either can change without the other.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        resolveToken(-8721407177334937134L, 1860235228, 0.24456447F, -3796255975489725737L);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        resolveToken(1157756148260371627L, 1164561324, 0.7096026F, 3694086004745297746L);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        flushPending();
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        flushPending();
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        recordEvent(-6917586017232455640L, "tjemfswc", -4633434610075354714L);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        resolveToken(4507108488672702524L, 1771965489, 0.09593654F, -3016728923661268628L);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        flushPending();
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        flushPending();
    }


    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        flushPending();
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        resolveToken(4799944362720059815L, -1539206888, 0.06373429F, 2766834138007912266L);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        flushPending();

    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        resolveToken(-8315427626939154157L, 222884021, 0.48323727F, 4943791605548808516L);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        resolveToken(3421628341185012449L, -203261859, 0.2588188F, 7533610148102529999L);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        computeRatio(-8759083648678240561L);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        computeRatio(-3447508740499284687L);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        resolveToken(260700624780675620L, -2114339357, 0.85271734F, -8218851001962417664L);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        flushPending();

    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        flushPending();
    }

    /**
     * Assigns defaults field by field. The helper calls between the assignments change nothing, so
     * a new instance ends up with only the listed values set: for example pullUpNumber 10,
     * pullUpInterval 1800, splash2Time 30, speedUpInterval 240 and maxPacketTimes 3. Fields not
     * named here, such as expiredAt, tabClickInterval, showFloatPacket and newcomerAdCode, keep
     * false, 0 or null.
     */
    public RemoteConfig() {
        flushPending();
        onSwitch = false;
        pullUpNumber = 10;
        flushPending();
        pullUpInterval = 1800;
        flushPending();
        resNotice = false;
        computeRatio(4740807807410120473L);
        splash2Time = 30;
        recordEvent(-6251985772953148225L, "rfgwnrtk", -682494190925306209L);
        openModuleSplash = true;
        speedUpInterval = 240;
        resolveToken(-3449979695609863286L, 1908299894, 0.16893005F, -4196346189820235064L);
        maxPacketTimes = 3;
        flushPending();
        // isNativeWithdraw, hideInteractionAfterSigningNew, showFullScreenInstead and
        // autoShowWithdrawDialog default to true here, so they differ from the false these fields
        // would hold without this constructor.
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;
        flushPending();
        showFullScreenInstead = true;
        resolveToken(-8909320170035800414L, -940691936, 0.2993946F, 7621193804491307031L);
        autoShowWithdrawDialog = true;
        recordEvent(932979313053869363L, "fyirfsbe", 4134030432358140342L);
        autoPlayVideoTheNextDay = false;
        resolveToken(7414294037815290763L, 1730534767, 0.29722708F, -6621500266216465347L);
        fragmentPackAdCode = "reward";
        computeRatio(-6286013917718925296L);
        isSupportAutoSign = true;
        resolveToken(2770446230110948373L, 359685094, 0.8189662F, -3543469322048307537L);
        // Stored as a literal string; no accessor here returns the two numbers separately.
        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        flushPending();
        isShowReceivePacketTips = true;
        receivePacketTipsInterval = 120;
        recordEvent(-7900901995792587636L, "svie", 4479917557554756307L);
        closeMissionCompleted = false;
        recordEvent(1121571530548865913L, "oot", -1349595591900806575L);
        // isRewardVideo is the last default set. hasWalkNotice, supportWriteCalendar,
        // hideInteractionAfterSigning and gdtHideInteractionAfterSigning are never assigned here
        // and read as false.
        isRewardVideo = true;
    }

    // The helpers below have no effect; their arguments are ignored.
    public static void flushPending() {
    }

    public static void recordEvent(long first, String tag, long second) {
    }

    /**
     * Returns the same constant for every input; each caller in this class ignores the result, so
     * the value never reaches a field.
     */
    public static double computeRatio(long value) {
        return 0.7229618927723408;
    }

    /**
     * Every call site passes literal numbers and drops the returned string, so neither the
     * arguments nor the result affect configuration state.
     */
    public static String resolveToken(long first, int count, float ratio, long second) {
        return "hmgfqelhqx";
    }
}
