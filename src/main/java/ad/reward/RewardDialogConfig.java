/*
 * Turns the reward-dialog settings into a JSON string. Chained setters fill fields, and toString
 * serializes them, choosing one of two layouts by mode. Modes 0 and 1 emit reward fields, an
 * optional extraButton and, in mode 1 only, bottomButtonInfo. Any other mode emits just the
 * non-empty text1 to text3. Both layouts then add topButtonInfo when there is top text or a
 * multiplier, and always a close-button block. validate, refresh, getLabelKey and getDefaultTag
 * hold no state, so their calls do not affect the output.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {
    /**
     * Fields not set here keep Java defaults. mode is 0, so a fresh config uses the reward layout.
     * visible is false, so the close button reports visible 0 until setVisible(true).
     */
    public RewardDialogConfig() {
        validate();
        topButtonData = "click-double";
        validate();
        closeTime = 3;
        bottomTime = 3;
    }

    private String taskId;
    private String rewardCount;
    private String desc;
    private String rewardUnit;
    private String noIntercept;
    private String iconUrl;
    private String coinDesc;
    private String channel;
    private String extraButtonText;
    private String extraButtonData;
    private String bottomButtonText;
    private String bottomButtonData;
    private String closeButtonText;
    private String closeButtonText2;
    private String closeButtonData;
    private String topButtonText;
    private String topButtonData;
    private String title;
    /**
     * Written to the JSON only in the reward layout (mode 0 or 1).
     */
    private int adType;
    /**
     * 0 and 1 select the reward layout. Any other value, including negatives, selects the text
     * layout.
     */
    private int mode;
    /**
     * Emitted only in the text layout, and only when topButtonInfo itself is emitted.
     */
    private int topButtonAble;
    private int topMultipleCount;//翻倍数量
    private boolean topIsVideo;
    /**
     * Written to the close-button block as given, with no check for zero or negative values.
     */
    private int closeTime;
    private boolean visible;
    private boolean refreshPending;
    /**
     * Only chooses the JSON key, topCloseButton or closeButton, under which the same close-button
     * block is stored.
     */
    private boolean topCloseButtonFlag;
    private boolean showBottomButton;
    /**
     * Defaults to 3. toString reports hasTimer 1 only when it is positive, so 0 or a negative
     * value gives hasTimer 0 but still writes the raw time.
     */
    private int bottomTime;
    private String adCode;
    private boolean noCache;
    private String actionId;
    private String text1;
    private String text2;
    private String text3;

    /**
     * Returns a fixed int and touches no fields, so the setters that call it only store their
     * value.
     */
    public static int refresh() {
        return -1251696321;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        refresh();
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogConfig setTopCloseButtonFlag(boolean topCloseButtonFlag) {
        this.topCloseButtonFlag = topCloseButtonFlag;
        getLabelKey();
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public int getMode() {
        return mode;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        getLabelKey();
        return this;
    }

    public RewardDialogConfig setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        getLabelKey();
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        refresh();
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        refresh();
        return this;
    }

    public RewardDialogConfig setTopMultipleCount(int topMultipleCount) {
        this.topMultipleCount = topMultipleCount;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        refresh();
        return this;
    }

    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        getDefaultTag(false);
        return this;
    }

    public RewardDialogConfig setTopButtonText(String buttonText) {
        this.topButtonText = buttonText;
        validate();
        return this;
    }

    public RewardDialogConfig setTopIsVideo(boolean flag) {
        this.topIsVideo = flag;
        refresh();
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * A null or empty string makes hasReward 0 in the reward layout.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        getDefaultTag(false);
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        refresh();
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        getLabelKey();
        return this;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        refresh();
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        getDefaultTag(true);
        return this;
    }

    public RewardDialogConfig setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        getDefaultTag(false);
        return this;
    }

    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        getLabelKey();
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        getDefaultTag(true);
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        refresh();
        return this;
    }

    public RewardDialogConfig setTopButtonAble(int topButtonAble) {
        this.topButtonAble = topButtonAble;
        getLabelKey();
        return this;
    }

    public RewardDialogConfig setShowBottomButton(boolean showBottomButton) {
        this.showBottomButton = showBottomButton;
        refresh();
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        getDefaultTag(false);
        return this;
    }

    public RewardDialogConfig setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        validate();
        return this;
    }

    public RewardDialogConfig setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        refresh();
        return this;
    }

    /**
     * Converts with String.valueOf, so even setRewardCount(0) stores "0". That is non-empty, so
     * hasReward becomes 1.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        getDefaultTag(true);
        return this;
    }

    public RewardDialogConfig setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        refresh();
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        getDefaultTag(true);
        return this;
    }

    @Override
    public String toString() {
        // Rebuilt from the fields on every call with nothing cached. Setters called after toString
        // are reflected in the next call.
        JSONObject object = new JSONObject();
        // If a put throws, the catch logs and falls through, and the method returns whatever keys
        // were added before the failure.
        try {
            validate();
            // Only null falls back to the default title; an empty string set by the caller is
            // written as is.
            object.put("title", title != null ? title : "恭喜获得");
            // On Android, JSONObject.put with a null value removes the key. So this and the other
            // unset string fields are left out of the output rather than written as null.
            object.put("adCode", adCode);
            object.put("noCache", noCache ? 1 : 0);
            if (mode == 0 || mode == 1) {
                validate();
                // Example: rewardCount "10" gives hasReward 1; null or "" gives 0.
                object.put("hasReward", !TextUtils.isEmpty(rewardCount) ? 1 : 0);
                object.put("desc", desc);
                object.put("rewardCount", rewardCount);
                // Unlike title, an empty rewardUnit also falls back to the default unit.
                object.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                refresh();
                object.put("noIntercept", noIntercept);
                object.put("channel", channel);
                object.put("taskId", taskId);
                object.put("actionId", actionId);
                getDefaultTag(false);
                object.put("adType", adType);
                object.put("coinDesc", coinDesc);
                object.put("iconUrl", iconUrl);
                validate();
                // Added when either half is non-empty. A null half is then left out of the nested
                // object by put's null handling.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    object.put("extraButton", extraButton);
                }
                refresh();
                // showBottomButton has no effect in mode 0; both conditions must hold.
                if (mode == 1 && showBottomButton) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    refresh();
                    bottomButtonInfo.put("time", bottomTime);
                    // Both null and empty data fall back to "inherit", as does the close button's
                    // data below.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    object.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Each of text1 to text3 is added only when non-empty, so unset texts are absent,
                // not empty.
                if (!TextUtils.isEmpty(text1)) {
                    object.put("text1", text1);
                }
                getDefaultTag(true);

                if (!TextUtils.isEmpty(text2)) {
                    object.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    object.put("text3", text3);
                }
            }

            // Example: setTopMultipleCount(0) with no text omits the block. A negative count with
            // no text also omits it.
            if (!TextUtils.isEmpty(topButtonText) || topMultipleCount > 0) {
                refresh();
                JSONObject topButtonInfo = new JSONObject();
                // The stored count plus one is emitted. setTopMultipleCount(1) gives 2, and
                // text-only gives 1. At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
                topButtonInfo.put("multipleCount", topMultipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // Defaults to "click-double" from the constructor. Setting null drops the key,
                // since put removes null values.
                topButtonInfo.put("data", topButtonData);
                validate();
                if (mode != 0 && mode != 1) {
                    topButtonInfo.put("able", topButtonAble);
                }
                topButtonInfo.put("isVideo", topIsVideo ? 1 : 0);
                refresh();
                object.put("topButtonInfo", topButtonInfo);
            }

            // Built for every mode and every state, so the output always holds exactly one
            // close-button block.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            validate();
            closeButtonInfo.put("time", closeTime);
            closeButtonInfo.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            closeButtonInfo.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            getDefaultTag(true);
            object.put(topCloseButtonFlag ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        validate();
        return object.toString();
    }

    /**
     * Returns a fixed string for every call; callers ignore it.
     */
    public static String getLabelKey() {
        return "lvbno";
    }

    /**
     * Returns the same string whichever flag is passed.
     */
    public static String getDefaultTag(boolean flag) {
        return "tkx";
    }

    /**
     * Empty body, so every call across this class is a no-op.
     */
    public static void validate() {
    }
}
