/*
 * Builds the settings of a reward popup through chained setters that each store one field and
 * return this, then turns them into a JSON string in toString. The type field picks the layout:
 * types 0 and 1 carry reward details, and type 1 can also add a bottom button, while every other
 * type carries only the non-empty text1 to text3. Every type also gets a close button object, and
 * a top button object when topButtonText or multipleCount asks for one. Empty texts are replaced
 * with fixed defaults. toString also writes a default into rewardUnit, so calling it changes the
 * object.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.ServiceManager;

public class RewardPopupConfig {

    private String title; // 标题
    private String rewardCount; // 奖励信息
    private String rewardUnit; // 奖励单位
    private String iconUrl; // 图标地址
    private String desc;
    private String noIntercept;
    private String channel;
    private String taskId; // 任务id
    private String actionId;
    /**
     * Default event type. toString sends it as the top button's data value.
     */
    private String clickType = "click-double"; // 前端点击的事件类型
    private String bottomButtonText; // 底部按钮的文案
    private String bottomData; // 底部按钮的数据
    private boolean topClose;
    private String text1;
    private String text2;
    private String text3;
    private String topButtonText; // 顶部多倍奖励按钮的文案
    private String extraText; // extraButton文案
    private String extraData; // extraButton数据
    private String adCode;
    /**
     * Sent as multipleCount + 1, so 0 means no top button unless topButtonText is set.
     */
    private int multipleCount; // 多倍的倍数，实际展示出来的倍数加1
    private String closeButtonText; // 关闭按钮的文案
    private String closeData; // 关闭按钮的数据
    private String rewardText; // 奖励发放的文案
    private String coinDesc; // 金币描述
    private boolean visible; // 关闭按钮初始是否可见
    private int time; // 关闭按钮的时间
    /**
     * Only 0 and 1 take the reward branch in toString. Any other value, including negatives, takes
     * the text1 to text3 branch.
     */
    private int type; // 弹窗样式，0 和 1 带奖励信息，其余带 text1-3
    private int bottomTime; // 底部按钮的倒计时
    private int adType;
    /**
     * Emitted only for types other than 0 and 1.
     */
    private int able; // 顶部按钮的可用状态
    /**
     * Chooses the JSON key of the close button object, not its content.
     */
    private boolean useTopCloseButton; // 是否使用顶部关闭按钮
    private boolean noCache; // 是否不缓存奖励弹窗
    /**
     * Has effect only when type is 1.
     */
    private boolean bottomEnabled; // 是否展示底部按钮
    private boolean isVideo; // 多倍的是视频还是直接获取

    /**
     * Both timers start at 3, so the close and bottom buttons count down 3 unless their setters
     * change it.
     */
    public RewardPopupConfig() {
        record(-5966290850497598743L, 0.8068630764478694, 1838670248, 832667960);
        record(1260175279457821417L, 0.270554679618499, 181458322, 1606654867);
        this.time = 3;
        this.bottomTime = 3;
    }

    public RewardPopupConfig setAdCode(String adCode) {
        record(8860298611177914262L, 0.8123706603208551, 1210761746, -337324403);
        this.adCode = adCode;
        return this;
    }

    public RewardPopupConfig setNoIntercept(String noIntercept) {
        record(-8780360195371522273L, 0.7701742955242302, -1881869434, 899441217);
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardPopupConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardPopupConfig setAdType(int adType) {
        record(-7275667781264890137L, 0.555850830267981, 792205954, -1196922914);
        this.adType = adType;
        return this;
    }

    public RewardPopupConfig setExtraText(String extraText) {
        record(3881686475809706318L, 0.6725816464504044, 2123907723, -1508867955);
        this.extraText = extraText;
        return this;
    }

    public RewardPopupConfig setExtraData(String extraData) {
        record(2817277694849063197L, 0.01931764255809143, -899874895, -862525552);
        this.extraData = extraData;
        return this;
    }

    public RewardPopupConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardPopupConfig setDesc(String desc) {
        record(-3616116674441830565L, 0.6051293796474227, -477226364, -2048071338);
        this.desc = desc;
        return this;
    }

    public RewardPopupConfig setNoCache(boolean noCache) {
        record(-232897446317568360L, 0.19521449403567792, 161763468, -1945071479);
        this.noCache = noCache;
        return this;
    }

    public RewardPopupConfig setTaskId(String taskId) {
        record(-1847221707227497540L, 0.10187079914428909, 987926932, 950981994);
        this.taskId = taskId;
        return this;
    }

    public RewardPopupConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardPopupConfig setClickType(String clickType) {
        record(-7538048487419953317L, 0.7387662260534973, -502649418, -1716336357);
        this.clickType = clickType;
        return this;
    }

    public RewardPopupConfig setIconUrl(String iconUrl) {
        record(-2343635190878606327L, 0.5485910674987403, 394103864, -572006901);
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardPopupConfig setRewardText(String rewardText) {
        record(-1730828709265338280L, 0.5610920417107127, 32555898, -1257600939);
        this.rewardText = rewardText;
        return this;
    }

    public RewardPopupConfig setBottomButtonText(String bottomButtonText) {
        record(-1170244053047981071L, 0.4829346576880573, 1146503040, 774663916);
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardPopupConfig setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    public RewardPopupConfig setRewardCount(String rewardCount) {
        record(-3544975988096457650L, 0.5118492372973715, 952487291, 1686737347);
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores the decimal text, for example 100 becomes "100". A count of 0 becomes "0", which is
     * non-empty, so hasReward is still sent as 1.
     */
    public RewardPopupConfig setRewardCount(int count) {
        this.rewardCount = String.valueOf(count);
        return this;
    }

    public RewardPopupConfig setType(int type) {
        record(5052078542016313969L, 0.7581713056528662, -1908644070, 1522485703);
        this.type = type;
        return this;
    }

    public RewardPopupConfig setTitle(String title) {
        record(4009964046247641532L, 0.38829465800884, 1520063164, 747194823);
        this.title = title;
        return this;
    }

    public RewardPopupConfig setText1(String text1) {
        record(-8644799006672965894L, 0.6880299785729244, 1056206141, -2096645034);
        this.text1 = text1;
        return this;
    }

    public RewardPopupConfig setText2(String text2) {
        record(-2620449538529138193L, 0.6775441683667985, -311411445, -13766449);
        this.text2 = text2;
        return this;
    }

    public RewardPopupConfig setText3(String text3) {
        record(-6905237383051289140L, 0.931044113427691, 737077179, -453080824);
        this.text3 = text3;
        return this;
    }

    public RewardPopupConfig setUseTopCloseButton(boolean useTopCloseButton) {
        record(-5080033238700942446L, 0.5989334027258696, 9584481, -2086340899);
        this.useTopCloseButton = useTopCloseButton;
        return this;
    }

    public RewardPopupConfig setVisible(boolean visible) {
        record(60793332817486640L, 0.11684094115640198, -1748411459, 70261342);
        this.visible = visible;
        return this;
    }

    public RewardPopupConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardPopupConfig setMultipleCount(int multipleCount) {
        record(-6543008780700956004L, 0.213657708291227, 1890499480, -135989776);
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardPopupConfig setCloseData(String closeData) {
        record(-4576786659488398036L, 0.86400532574368, 184495502, -724855207);
        this.closeData = closeData;
        return this;
    }

    public RewardPopupConfig setBottomData(String bottomData) {
        record(7669577317830877674L, 0.44582621027965197, 2098296865, 410362352);
        this.bottomData = bottomData;
        return this;
    }

    public RewardPopupConfig setBottomEnabled(boolean enabled) {
        record(4162547536240510917L, 0.9935908052550341, 1282223344, 152955819);
        this.bottomEnabled = enabled;
        return this;
    }

    public RewardPopupConfig setTopClose(boolean topClose) {
        record(-1165413870593794818L, 0.06329963258710869, -824793630, 1892861773);
        this.topClose = topClose;
        return this;
    }

    public RewardPopupConfig setTopButtonText(String topButtonText) {
        record(-4864745257559180531L, 0.40338031266635976, 442460986, -1819687654);
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardPopupConfig setAble(int able) {
        record(6364966180228489934L, 0.7564835127947956, 1304038511, -566871935);
        this.able = able;
        return this;
    }

    public RewardPopupConfig setTime(int time) {
        record(1023423883385002361L, 0.5976778173359021, 609473014, -1383610685);
        this.time = time;
        return this;
    }

    public RewardPopupConfig setCloseButtonText(String closeButtonText) {
        record(-4583617638055344865L, 0.1666092970249986, 2130531605, -1083457316);
        this.closeButtonText = closeButtonText;
        return this;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns the same value that toString puts in topButtonInfo.data.
     */
    public String getClickType() {
        return this.clickType;
    }

    public String getBottomData() {
        return this.bottomData;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public String getCloseData() {
        return this.closeData;
    }

    public RewardPopupConfig setVideo(boolean video) {
        record(-8127423195408803346L, 0.7441575515451142, -18033556, 588621788);
        isVideo = video;
        return this;
    }

    /**
     * Builds a fresh JSONObject on every call. Values set to null drop out of the output, because
     * org.json put with a null value removes the key. Booleans are sent as 1 or 0.
     */
    @Override
    public String toString() {
        // Created outside the try so the catch can return whatever was added before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            record(3199418013064749698L, 0.4350085356014681, 446412009, -279650953);
            // Only null falls back to the default. An empty title is sent as it is.
            String titleStr = title == null ? "恭喜获得" : title;
            jsonObject.put("title", titleStr);
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            // The default is written into the field itself, not only into the output, so it stays
            // for later calls. It is set before the type branch so that the reward layout sends
            // it.
            if (TextUtils.isEmpty(rewardUnit)) {
                record(5161131160236630521L, 0.983220577413505, 1436252171, -1556473363);
                rewardUnit = "金币";
            }
            if (this.type == 0 || this.type == 1) {
                // Sends 1 when rewardCount is non-null and non-empty, otherwise 0. The rewardCount
                // value itself is put separately below.
                jsonObject.put("hasReward", !TextUtils.isEmpty(rewardCount) ? 1 : 0);
                jsonObject.put("desc", desc);
                record(-8171139237268727877L, 0.19725288139002872, -2047227486, 1419318559);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                record(-7975088530543104197L, 0.6934088565842376, 565164022, -1267347646);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // The state service is asked only when this object's own coinDesc is null or
                // empty.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getStateService().getCoinDesc()
                        : coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                record(2555903290464649159L, 0.937116326708285, 1720811827, -1928735468);
                // The extra button appears when either the text or the data is non-empty. If only
                // one of them is set, the other key is left out of the nested object.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    record(-3716548722931734701L, 0.48546420050520844, 1938615274, -1172715436);
                    jsonObject.put("extraButton", extraButton);
                }
                // Type 0 never gets a bottom button, even when bottomEnabled is true.
                if (this.type == 1 && bottomEnabled) {
                    record(2868813082673664396L, 0.33296141164366044, 1533486594, -1356870048);
                    JSONObject bottomButtonInfo = new JSONObject();
                    // Falls back to a default close text when no bottom text was set.
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // With the default bottomTime of 3 this sends hasTimer 1 and time 3.
                    // setBottomTime(0) sends hasTimer 0 and time 0.
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", bottomTime);
                    record(1149715629032654499L, 0.5935052534748625, 2145916598, -1481609891);
                    // The literal "inherit" is sent when no bottom data was given.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Each text is added only when non-empty, so this layout may end up with none of
                // the three keys.
                record(-8678784066799061042L, 0.9024782815903073, 410039574, -986423118);
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            record(-3328936903090480187L, 0.5618843309338106, -342511993, -2057798263);
            // Either a text or a positive multiple turns the button on. For example, multipleCount
            // 2 with no text sends multipleCount 3 and the default text. A text with multipleCount
            // 0 sends multipleCount 1.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                record(5145086825333054278L, 0.9330708221900321, -638034625, 199599953);
                // This carries clickType, which defaults to "click-double". Setting clickType to
                // null drops the data key.
                topButtonInfo.put("data", clickType);
                // The same type test as the main branch, inverted, so the reward layouts never
                // send able.
                if (this.type != 0 && this.type != 1) {
                    topButtonInfo.put("able", able);
                }
                record(-1117670072096813679L, 0.813029617094184, -1512567094, -1628253122);
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }
            // Built for every type. Only its key name depends on useTopCloseButton.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            record(-1513286244574242333L, 0.5940796565635382, -1379973461, 1729203715);
            closeButtonInfo.put("time", time);
            // The literal "inherit" is sent when closeData is null or empty, as with the bottom
            // button.
            closeButtonInfo.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            // "text" comes from rewardText and "text2" comes from closeButtonText. Each has its
            // own default when empty.
            closeButtonInfo.put("text", TextUtils.isEmpty(rewardText) ? "奖励到账中" : rewardText);
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeButtonText) ? "收下奖励" : closeButtonText);
            jsonObject.put(useTopCloseButton ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return jsonObject.toString();
        }
        record(5812731129431803948L, 0.7729793243712072, 1075675346, 582620505);
        return jsonObject.toString();
    }

    /**
     * Takes four values and uses none of them, so the calls to it in this class leave the fields
     * and the JSON unchanged.
     */
    public static void record(long param1, double param2, int param3, int param4) {
    }
}
