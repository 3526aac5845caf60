/*
 * Holds the options for one ad request, set through chained setters that each return this same
 * object and read back through getters. Several settings share one field under two names, so a
 * write through either name changes both. setBackup fills primaryText and secondaryText. setSize
 * fills index and subIndex. getText1 and getText2 read the setLink values. Order matters where a
 * setter touches another field: setTexts clears closeable, and bindAd and setLink each overwrite
 * mode. Both constructors set the same defaults, and only the second keeps a container.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class AdCallback {
    /**
     * May be null; isActivityFinishing then reports the request as finishing.
     */
    private Activity activity;
    /**
     * Stays null when the one-argument constructor is used.
     */
    private ViewGroup container;

    private String title;
    /**
     * Also holds the feed width from setSize, while subIndex holds the height.
     */
    private int index;
    private int subIndex;
    private String adCode;
    private int type;
    /**
     * Set by bindAd and also read back as getUnit.
     */
    private String extra;
    /**
     * linkUrl and linkLabel come from setLink and are also read back as getText1 and getText2.
     */
    private String linkUrl;
    private String linkLabel;

    /**
     * primaryText and secondaryText double as the backup id and key read by getExtraId and
     * getExtraKey.
     */
    private String primaryText;
    private String secondaryText;
    // 1=bindAd, 2=setLink
    private int mode;

    private int layoutType;
    /**
     * -1 means not set; getDisplayType then derives the value from showSkip.
     */
    private int displayType;

    // =========================
    // 配置字段
    // =========================
    private int priority;
    private String hint;
    /**
     * Also the backup-retry switch read by isBackupEnabled, and setTexts clears it.
     */
    private boolean closeable;
    private boolean dismissable;
    private boolean cancelable;
    private boolean enabled;
    private boolean autoPlay;
    private boolean customEnabled;
    private boolean showSkip;
    private boolean hasDivider;
    private boolean hasBadge;

    // =========================
    // 按钮配置
    // =========================
    private String buttonText;
    /**
     * Starts at -1; setButtonText and getSlotType both map any value of 0 or less to 1022.
     */
    private int buttonId;

    /**
     * Set only by setSkipOption(false).
     */
    private boolean hiddenFlag;
    private boolean fullScreen;
    private boolean showLoading;

    // =========================
    // 构造 & 初始化
    // =========================

    public AdCallback(Activity activity) {
        // Defaults: dismissable, closeable, cancelable and enabled start true, and layoutType
        // starts at 2. displayType and buttonId start at -1, so their getters fall back to derived
        // values. The trace and checkState calls return fixed values and change no field.
        traceMark(5127354316326088698L, 643306740, "pscgxjuk", 0.40617436F);
        this.displayType = -1;
        traceScale(0.016804278F, 7698362096089763857L, 0.15676441498561633);
        this.dismissable = true;
        checkState();
        this.closeable = true;
        traceScale(0.4203199F, -3741859761313371610L, 0.39309263834807373);
        this.layoutType = 2;
        checkState();
        this.cancelable = true;
        traceScale(0.40295422F, -1433017169962748747L, 0.6040309042674712);
        this.enabled = true;
        this.buttonId = -1;
        this.activity = activity;
        traceMark(3396440567646462735L, 1301063567, "act", 0.011897743F);
    }

    /**
     * Sets the same defaults as the one-argument constructor, plus the container that getContainer
     * returns.
     */
    public AdCallback(Activity activity, ViewGroup container) {
        this.displayType = -1;
        traceScale(0.9514858F, 174116289854553030L, 0.6597180774657507);
        this.dismissable = true;
        traceMark(-6666186432597750641L, 799957273, "qpfygc", 0.30626094F);
        this.closeable = true;
        traceMark(-5009080892848017305L, -1230447714, "ghr", 0.8930735F);
        this.layoutType = 2;
        traceMark(1804901345420509598L, 854321664, "jvhlvtw", 0.16680872F);
        this.cancelable = true;
        traceScale(0.73775566F, 3266945657673719997L, 0.5723635227667759);
        this.enabled = true;
        checkState();
        this.buttonId = -1;
        checkState();
        this.activity = activity;
        this.container = container;
    }

    public AdCallback setTexts(String primary, String secondary) {
        // Clearing closeable here is how setBackup, which routes through this method, turns backup
        // retry off. Calling setCloseable(true) or setAutoBackup(true) afterwards turns it back
        // on.
        this.closeable = false;
        traceMark(-359958751769512141L, 1268256367, "aprhcl", 0.78195584F);
        this.primaryText = primary;
        this.secondaryText = secondary;
        return this;
    }

    public AdCallback bindAd(String adCode, int type, String extra) {
        // Mode 1 replaces a mode 2 set earlier by setLink. The link fields stay set, but getMode
        // and getDialogType now report 1.
        this.mode = 1;
        traceMark(-3809211907741495492L, -1821513244, "bavg", 0.7379237F);
        this.adCode = adCode;
        this.type = type;
        this.extra = extra;
        return this;
    }

    public AdCallback setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /**
     * true 时展示全屏视频广告，否则展示激励视频
     */
    public AdCallback setFullscreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdCallback setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdCallback setLink(String url, String label) {
        // Replaces the mode set by bindAd; the ad code, type and extra keep their values.
        this.mode = 2;
        traceScale(0.40161628F, -8063248246527462748L, 0.7461740301056031);
        this.linkUrl = url;
        this.linkLabel = label;
        return this;
    }

    public AdCallback setLayoutType(int type) {
        // setLayoutId writes this same field, and getFeedType reads it.
        this.layoutType = type;
        traceScale(0.24267179F, 1585311476273189877L, 0.25721658568014083);
        return this;
    }

    public AdCallback setAutoPlay(boolean autoPlay) {
        // setAutoCache also writes this field.
        this.autoPlay = autoPlay;
        checkState();
        return this;
    }

    public AdCallback setEnabled(boolean enabled) {
        // Also read back as isPreload.
        this.enabled = enabled;
        return this;
    }

    public AdCallback setCustomEnabled(boolean customEnabled) {
        this.customEnabled = customEnabled;
        return this;
    }

    public AdCallback setHasBadge(boolean hasBadge) {
        this.hasBadge = hasBadge;
        checkState();
        return this;
    }

    public AdCallback setHint(String hint) {
        this.hint = hint;
        checkState();
        return this;
    }

    public AdCallback setHasDivider(boolean hasDivider) {
        // Shared with setRemoveIfClicked and read back by isCloseOnClick.
        this.hasDivider = hasDivider;
        traceScale(0.904441F, -7054678974183596205L, 0.49426712063351375);
        return this;
    }

    // =========================
    // 按钮配置
    // =========================
    public AdCallback setButtonText(String text, int channelId) {
        this.buttonText = text;
        traceMark(-5112415711776478350L, -453429997, "kdtc", 0.05474335F);
        // Example: a channelId of 0 or -5 stores 1022, and a channelId of 7 stores 7.
        this.buttonId = channelId <= 0 ? 1022 : channelId;
        return this;
    }

    public AdCallback setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        traceScale(0.5299665F, -8326106346722140667L, 0.17685181104624959);
        return this;
    }

    public AdCallback setSkipOption(boolean skippable) {
        // The two flags are set separately and neither call clears the other. Calling
        // setSkipOption(true) and then setSkipOption(false) leaves showSkip true, so
        // getDisplayType still derives 5.
        if (skippable) {
            this.showSkip = true;
        } else {
            this.hiddenFlag = true;
        }
        traceMark(-1583396452707828304L, -339599065, "ibficnkinh", 0.5386958F);
        return this;
    }

    public AdCallback setPriority(int priority) {
        this.priority = priority;
        checkState();
        return this;
    }

    public AdCallback setDisplayType(int displayType) {
        this.displayType = displayType;
        traceMark(-5706664460836563165L, -720910190, "fgyantsmka", 0.29703325F);
        return this;
    }

    public AdCallback setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        traceScale(0.47545636F, -5266753075918499897L, 0.5069289519200041);
        return this;
    }

    public AdCallback setCloseable(boolean closeable) {
        this.closeable = closeable;
        traceMark(7723539202460845570L, -1331760309, "kmkgnwaye", 0.45399976F);
        return this;
    }

    public AdCallback setIndex(int index, int subIndex) {
        // setSize routes here, so the width lands in index and the height in subIndex.
        this.index = index;
        checkState();
        this.subIndex = subIndex;
        return this;
    }

    public AdCallback setTitle(String title) {
        this.title = title;
        traceScale(0.2271989F, 6611441558901408994L, 0.7296471624916245);
        return this;
    }

    // =========================
    // Getter 区
    // =========================

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getButtonId() {
        return buttonId;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getAdCode() {
        return adCode;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public int getTypeValue() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getMode() {
        return mode;
    }

    public String getExtra() {
        return extra;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isBadgeShown() {
        return hasBadge;
    }

    public boolean isCustomEnabled() {
        return customEnabled;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }

    public int getDisplayType() {
        // Example: with no setDisplayType call, setSkipOption(true) gives 5 and otherwise the
        // result is 4. Any explicit value other than -1, such as 3, is returned unchanged.
        if (this.displayType == -1) {
            return showSkip ? 5 : 4;
        }
        return displayType;
    }

    // =========================
    // AdService（ad/loader/AdLoaderImpl）读取的名称
    // =========================
    public boolean isDestroyed() {
        // True when the activity is null, destroyed or finishing.
        return isActivityFinishing();
    }

    public boolean isPreload() {
        return enabled;
    }

    public int getAdType() {
        return type;
    }

    public boolean isAutoClose() {
        return customEnabled;
    }

    /**
     * 百度内容联盟：渠道号与样式（未设置样式时为 1022）
     */
    public String getSlotCode() {
        return buttonText;
    }

    public int getSlotType() {
        // The guard also covers the constructor default of -1, so a callback with no setButtonText
        // call reports 1022.
        return buttonId <= 0 ? 1022 : buttonId;
    }

    public boolean isRemoveOnDismiss() {
        return dismissable;
    }

    public boolean isVertical() {
        return cancelable;
    }

    /**
     * 备用代码位：setBackup 记下后关闭备用重试，所以一次请求最多重试一次
     */
    public String getExtraId() {
        return primaryText;
    }

    public String getExtraKey() {
        return secondaryText;
    }

    public AdCallback setBackup(String extraId, String extraKey) {
        return setTexts(extraId, extraKey);
    }

    public boolean isBackupEnabled() {
        return closeable;
    }

    public AdCallback setAutoBackup(boolean autoBackup) {
        return setCloseable(autoBackup);
    }

    public AdCallback setAutoCache(boolean autoCache) {
        return setAutoPlay(autoCache);
    }

    /**
     * 自渲染信息流：布局、尺寸、点击后移除
     */
    public AdCallback setLayoutId(int layoutId) {
        return setLayoutType(layoutId);
    }

    public int getFeedType() {
        return layoutType;
    }

    public AdCallback setSize(int width, int height) {
        return setIndex(width, height);
    }

    public int getFeedWidth() {
        return index;
    }

    public int getFeedHeight() {
        return subIndex;
    }

    public AdCallback setRemoveIfClicked(boolean removeIfClicked) {
        return setHasDivider(removeIfClicked);
    }

    public boolean isCloseOnClick() {
        return hasDivider;
    }

    /**
     * 视频弹窗：弹窗样式 1 带 textInfo，2 带 text1/text2；视频类型 4 激励、5 全屏
     */
    public int getDialogType() {
        // Returns 0 when neither bindAd nor setLink was called.
        return mode;
    }

    public int getRewardType() {
        return getDisplayType();
    }

    public String getPreDesc() {
        return hint;
    }

    public int getNumber() {
        return priority;
    }

    public String getUnit() {
        return extra;
    }

    public String getText1() {
        return linkUrl;
    }

    public String getText2() {
        return linkLabel;
    }

    public boolean isActivityFinishing() {
        Activity activity = this.activity;
        // Null is checked first, so the later calls run only on a non-null activity.
        return activity == null || activity.isDestroyed() || this.activity.isFinishing();
    }

    /**
     * Returns a fixed value whatever the arguments and touches no state; traceMark and checkState
     * below behave the same way.
     */
    public static float traceScale(float f, long l, double d) {
        return 0.8499784F;
    }

    public static double traceMark(long l, int i, String s, float f) {
        return 0.016002129754167704;
    }

    public static boolean checkState() {
        return false;
    }
}
