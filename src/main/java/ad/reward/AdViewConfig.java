/*
 * A mutable, chainable holder of layout and behaviour settings for an ad view. Each setter stores
 * one field and returns this, and each getter reads a field back. Several setters also call
 * buildKey or buildState, but these return fixed strings and touch no fields, so a setter's only
 * effect is the field it stores. The constructor sets the non-zero defaults that hold until a
 * setter changes them. Fields are plain and unsynchronized, so sharing one instance across threads
 * needs outside locking.
 */
package ad.reward;

import android.view.ViewGroup;

import ad.model.AdParams;

public class AdViewConfig {

    /**
     * Zero until set, like height; neither setter checks the range, so negative sizes are stored
     * as given.
     */
    private int width;
    private int height;
    private String buttonText;
    private String caption;
    private String title;
    private String hint;
    private String slotId;
    private String sceneKey;
    private String subtitle;
    private String extraText;
    private String tagName;
    /**
     * Set to -1 by the constructor; nothing in this class treats a negative value specially.
     */
    private int maxCount;
    private int marginTop;
    private int padding;
    private int gap;
    /**
     * Defaults to 2 from the constructor; setCount accepts any int, including zero or negative.
     */
    private int count;
    /**
     * Written by both setStyle overloads and read by both getStyle and getAdType. With neither
     * setter called it stays 0, which is neither of the values the boolean overload produces.
     */
    private int style;
    private boolean muted;
    /**
     * Defaults to true. getOrientation turns it into one of the AdParams orientation constants on
     * each call.
     */
    private boolean vertical;
    private boolean hidden;
    private boolean visible;
    /**
     * Only a reference to the caller's ViewGroup is stored, so changes to that view are seen here.
     * It stays referenced as long as this config lives.
     */
    private ViewGroup container;
    private boolean enabled;
    /**
     * Read by both isClickable and isAutoChange, so setClickable drives both answers.
     */
    private boolean clickable;
    private boolean ready;
    private boolean showLabel;

    /**
     * Maps the flag to a style number. For example, setStyle(true) stores 5 and setStyle(false)
     * stores 4. A later setStyle(int) overwrites this with any value, unchecked.
     */
    public AdViewConfig setStyle(boolean flag) {
        style = flag ? 5 : 4;
        buildKey(true, 4368341611926408439l);
        return this;
    }

    public AdViewConfig setTagName(String tagName) {
        this.tagName = tagName;
        buildKey(true, 4167005410383516807l);
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getPadding() {
        return padding;
    }

    public AdViewConfig setMuted(boolean muted) {
        this.muted = muted;
        buildState(0.57691014f, true, true);
        return this;
    }

    public boolean isHidden() {
        return hidden;
    }

    public int getWidth() {
        return width;
    }

    public AdViewConfig setCount(int count) {
        this.count = count;
        buildState(0.08542508f, false, false);
        return this;
    }

    public AdViewConfig setHint(String hint) {
        this.hint = hint;
        buildState(0.9413827f, false, false);
        return this;
    }

    public int getStyle() {
        return style;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdViewConfig setHeight(int value) {
        height = value;
        buildState(0.7620621f, true, false);
        return this;
    }

    /**
     * Stored independently of visible. Nothing keeps the two consistent, so both can be true at
     * once.
     */
    public AdViewConfig setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public AdViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        buildState(0.79681087f, false, true);
        return this;
    }

    public String getHint() {
        return hint;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdViewConfig setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        buildKey(true, -2306252619523580610l);
        return this;
    }

    public String getExtraText() {
        return extraText;
    }

    public AdViewConfig setSlotId(String slotId) {
        this.slotId = slotId;
        buildState(0.2050116f, false, false);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getHeight() {
        return height;
    }

    public AdViewConfig setWidth(int value) {
        width = value;
        buildState(0.31779522f, false, false);
        return this;
    }

    public AdViewConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdViewConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        buildState(0.42135477f, true, false);
        return this;
    }

    /**
     * Computed from vertical each time rather than stored. With the constructor default it returns
     * VIDEO_ORIENTATION_VERTICAL until setVertical(false) is called.
     */
    public int getOrientation() {
        return vertical ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdViewConfig setTitle(String title) {
        this.title = title;
        buildKey(false, -6923547671907711824l);
        return this;
    }

    public int getGap() {
        return gap;
    }

    public AdViewConfig setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        buildState(0.73014987f, true, false);
        return this;
    }

    public AdViewConfig setGap(int gap) {
        this.gap = gap;
        buildState(0.969569f, false, false);
        return this;
    }

    public AdViewConfig setContainer(ViewGroup container) {
        this.container = container;
        buildState(0.9387555f, true, false);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdViewConfig setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
        buildKey(false, 7273390331765989168l);
        return this;
    }

    public AdViewConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AdViewConfig setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        buildKey(true, 245310733215437053l);
        return this;
    }

    public AdViewConfig setReady(boolean ready) {
        this.ready = ready;
        buildState(0.26056564f, true, false);
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public AdViewConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        buildKey(true, -3335045788609210197l);
        return this;
    }

    public AdViewConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdViewConfig setExtraText(String extraText) {
        this.extraText = extraText;
        buildKey(false, 4174713681679000633l);
        return this;
    }

    public int getCount() {
        return count;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVertical() {
        return vertical;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * 广告类型：5 全屏视频，4 激励视频（同 getStyle）
     */
    public int getAdType() {
        return style;
    }

    /**
     * 点击后是否清空容器
     */
    public boolean isAutoChange() {
        // Reads the same field as isClickable, so a config built with setClickable(true) also
        // answers true here.
        return clickable;
    }

    public AdViewConfig setCaption(String caption) {
        this.caption = caption;
        buildKey(false, -6544661813863846792l);
        return this;
    }

    /**
     * Fields not assigned here keep Java defaults: strings and container are null, width, height,
     * marginTop, padding, gap and style are 0, and muted, hidden, clickable and showLabel are
     * false. The buildKey and buildState calls between the assignments change nothing, so their
     * order does not matter.
     */
    public AdViewConfig() {
        buildKey(false, 1086138312737589869l);
        enabled = true;
        count = 2;
        vertical = true;
        buildState(0.444093f, false, false);
        visible = true;
        ready = true;
        buildKey(true, -2650831593170249745l);
        maxCount = -1;
    }

    /**
     * Stores any int without checking it against the 4 and 5 used by the boolean overload.
     */
    public AdViewConfig setStyle(int style) {
        this.style = style;
        buildKey(true, -3117590457313824856l);
        return this;
    }

    /**
     * Returns the same fixed string whatever its arguments; the setters that call it discard the
     * result.
     */
    public static String buildKey(boolean flag, long seed) {
        return "qvpe";
    }

    /**
     * Like buildKey, returns a fixed string for any input and has no side effects.
     */
    public static String buildState(float value, boolean first, boolean second) {
        return "sbf";
    }
}
