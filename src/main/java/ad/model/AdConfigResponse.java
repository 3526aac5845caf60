/*
 * Models an ad-configuration response as plain beans: AdConfigResponse holds one AdConfigModel,
 * which holds global settings, two UnitedEnable flag sets, and lists of PlatformBean, PriorityBean
 * and PositionBean entries. Each PositionBean can also carry its own PriorityBean and an
 * Originalities block, so PriorityBean is used both at model level and per position. Every member
 * is a field with a getter and setter that only assign or return it, with no validation, copying
 * or cross-field checks. Five of the six nested classes are non-static inner classes, so creating
 * them needs an enclosing AdConfigResponse instance.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Wraps a single AdConfigModel under the BaseResponse contract; the config data lives in the
 * nested bean classes.
 */
public class AdConfigResponse extends BaseResponse {

    /**
     * Starts null, and this class only offers a getter for it, so nothing here assigns it; callers
     * of getModel must handle null.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself, so a caller that reaches into getModel().getPlatform()
     * and changes the list changes this response's state.
     */
    public AdConfigModel getModel() {
        return model;
    }

    @Override public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Top-level config. Because it is a non-static inner class, code must write outerResponse.new
     * AdConfigModel(), and any reflective creator has to supply the enclosing AdConfigResponse.
     * Until setters run, int fields read 0, the long reads 0 and object fields read null.
     */
    public class AdConfigModel {
        private String channel;//渠道
        private String aid;//项目ID
        private int appId;
        private String barrel;//桶
        private int adTurn;//广告开关，关闭广告接口不返回在线参数
        private int turn;//是否冻结（0：不冻结；1：冻结广告。冻结的情况显示预加载广告，不显示运营广告和横幅）
        private int day;//第N天传此参数，业务方自增天数
        private int switchTo;//天数切换开关 0 关闭；
        // 1 开启（需要根据天数判断值是否开启，根据冻结和消冻状态的日志计算天数，按时间顺序，如果有第一次天数大于2则记为1，如果1之前有几次2，那再次出现2是记为2，1，3 4，，），
        //2 强制开启（直接根据数据库中的天数，不管消冻日志状态，根据2开关和天数值判断是否走预加载）
        private int adPopConfirm;//广告点击后的确认弹窗，供ow使用  1确认弹窗，2非确认弹窗
        /**
         * Stored as a String even though its documented values are numbers, so checks must compare
         * text, e.g. "1".equals(getActivity_platform()), not an int; an unset value is null, not
         * "0".
         */
        private String activity_platform;//活动列表参与配置 0不分、1-安卓，2-IOS
        /**
         * Java's default of 0 matches the documented "do not force" value, so a config that never
         * sets this field does not force the preloaded path.
         */
        private int isForceWaterfall;//是否强制走预加载 0：不走 1：走
        private int off;
        private AppConfig template;//模板
        /**
         * Two separate UnitedEnable objects of the same type, each with its own seven per-format
         * flags; setting one does not affect the other, and either may be null.
         */
        private UnitedEnable top_unEnable;//顶部广告开关
        private UnitedEnable csj_unEnable;
        private String ab_test_groups;//AB测试参数
        private long register_time;//注册时间
        private String csite;//站点（cs 测试站点、prod 正式域名）
        /**
         * The list form of the platform data. platform_str is set on its own by setPlatform_str,
         * so nothing here keeps the two consistent.
         */
        private List<PlatformBean> platform;//平台 key
        /**
         * Entries are PriorityBean objects told apart by their type field; the list can be null,
         * and this class does not prevent two entries with the same type.
         */
        private List<PriorityBean> priority;//广告优先级
        private List<PositionBean> position;//广告 key
        /**
         * Kept as the same map reference the setter received, so later changes to that map show
         * through getDimension.
         */
        private Map<String, String> dimension;//埋点信息
        private String platform_str;//字符,隔开

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        /**
         * The documented values are 1 and 2, so an unset field (0) matches neither case and
         * callers need a fallback branch.
         */
        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Returns the live list, not a copy; adding or removing entries through it changes the
         * model directly.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Returns the raw comma-separated text; any splitting into ids is left to the caller.
         */
        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Callers must branch on three documented values, 0, 1 and 2; any other stored int is
         * returned unchanged, since the setter does not check the range.
         */
        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        /**
         * Plain assignment with no range check, so setDay(-1) stores -1 as given.
         */
        public void setDay(int day) {
            this.day = day;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public void setOff(int off) {
            this.off = off;
        }

        /**
         * Stores the caller's list without copying, so the caller and this model share one list
         * after the call.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        /**
         * No validation: setSwitchTo(5) stores 5, which none of the documented modes covers.
         */
        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }

    /**
     * Holds seven int enable flags, one per ad format, plus one String. Because the documented
     * "off" value is 0, a freshly created instance reports every format as off until each setter
     * is called. Like AdConfigModel, it is an inner class and needs an enclosing response
     * instance.
     */
    public class UnitedEnable {
        private int bannerEnable;//横幅统一开关 0关闭、1开启
        private int splashEnable;//开屏统一开关，0关闭 1开启
        private int interactionfullEnable;//插全统一，0关闭 1开启
        private int interactionEnable;//插两统一，0关闭 1开启
        private int feedEnable;//信息流统一，0关闭 1开启
        private int rewardEnable;//激励统一，0关闭 1开启
        private int fullscreenEnable;//全屏视频流，0关闭 1开启
        /**
         * The only non-flag field here; it is null until set, so reading it unchecked can fail.
         */
        private String splashBottomCode;//开屏底部

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }
    }

    /**
     * The only static nested class here, so it can be created with new
     * AdConfigResponse.PlatformBean() without an outer instance. Each of the seven formats has a
     * String field paired with an int RenderType field of the same prefix.
     */
    public static class PlatformBean {
        private String id;//ID,目前分别是ow\csj\dk\ks\gdt\official\to
        /**
         * Kept as one combined string; the getter returns it exactly as stored.
         */
        private String channel;//多条数据以字符串隔开
        private String appKey;//多条数据以字符串隔开
        /**
         * Format fields start null until a setter assigns them; each has its own RenderType
         * partner below.
         */
        private String splash;
        private String interactionfull;
        private String feed;
        private String interaction;
        private String reward;
        private String banner;
        private String fullscreen;
        /**
         * Render-type ints default to 0, so an unset format reads as type 0, not as absent.
         */
        private int splashRenderType;
        private int interactionfullRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int rewardRenderType;
        private int bannerRenderType;
        private int fullscreenRenderType;

        /**
         * Returns the stored combined key string unchanged.
         */
        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }
    }

    /**
     * One priority record: seven per-name int values, a type tag and an optional int array. It is
     * used for entries of AdConfigModel.priority and for PositionBean.priority2020, so changing
     * its fields affects both uses.
     */
    public class PriorityBean {
        /**
         * Only three values are documented here, a narrower set than PositionBean.type uses; the
         * two codes line up only where both comments assign the same meaning, 0, 1 and 2.
         */
        private int type;//0、全屏广告优先级；1、信息流广告优先级；2、横幅广告优先级
        private int ks;
        private int gdt;
        private int csj;
        private int ow;
        private int to;
        private int official;
        private int dk;
        /**
         * Null until set; the setter and getter pass the array reference through, so writing to
         * newPriority[0] through the getter changes this bean.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the internal array, not a copy; callers should check for null before indexing.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        /**
         * Keeps the caller's array itself, so later writes to it by the caller show here.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One ad slot's settings: a code and display data, per-name code Strings for six names with
     * render types for five of them (dk has a code but no render type), caching and enable ints,
     * plus nested Originalities and PriorityBean objects. There is no field named to here, though
     * PriorityBean and Originalities both have one.
     */
    public class PositionBean {
        private String code;//广告位设置id
        private String boardToken;
        private String boardName;//广告位昵称
        private String desc;//广告位描述
        /**
         * Covers far more codes than PriorityBean.type; per the listed values, 5 through 11 have
         * no matching PriorityBean type.
         */
        private int type;//0、全屏广告；1、信息流广告；2、横幅广告 5开屏 6插全 7插两 8激励 9推荐feed 11 sflBanner
        /**
         * All five render-type ints default to 0, which the comments document as the template
         * mode, so an unset value chooses template rendering.
         */
        private int csjRenderType;//pangle 是否为自渲染，0为模板，1为自渲染
        private int gdtRenderType;//GDT 是否为自渲染，0为模板，1为自渲染
        private int ksRenderType;//KS 是否为自渲染，0为模板，1为自渲染
        private int owRenderType;//oneway是否为自渲染，0为模板，1为自渲染
        private int officialRenderType;//官配 是否为自渲染，0为模板，1为自渲染
        private String csj;//pangle
        private String dk;//多酷
        private String gdt;//GDT
        private String ks;//KS（快手）
        private String ow;//OneWay
        private String official;//官配
        /**
         * Default 0 is the documented "no report" value, so reporting happens only if a setter
         * stores 1.
         */
        private int cache;//上报，0不上报，1上报
        /**
         * The String and int pairs csj_un/csj_unEnable and top_un/top_unEnable are per-position
         * fields; they are separate from AdConfigModel's UnitedEnable objects of similar names,
         * and nothing here links them.
         */
        private String csj_un;
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        /**
         * Null until set, so getOriginalities() results must be checked before their counters are
         * read.
         */
        private Originalities originalities;//原生统计
        /**
         * Reuses the PriorityBean type from the model-level list; as an inner class it too needs
         * an enclosing AdConfigResponse when created.
         */
        private PriorityBean priority2020;//配置2020

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        /**
         * Returns the nested bean itself, so setters called on the result change this position's
         * priority data.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        /**
         * Returns the stored int as is; it is not combined with AdConfigModel's top_unEnable
         * object.
         */
        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Fourteen int fields, a value and a Style for each of seven names, all starting at 0; there
     * are no object fields, so no getter here can return null.
     */
    public class Originalities {
        private int ow;
        private int csj;
        private int gdt;
        private int ks;
        private int to;
        private int csjStyle;
        private int owStyle;
        private int gdtStyle;
        private int ksStyle;
        private int toStyle;
        private int official;
        private int officialStyle;
        private int dk;
        private int dkStyle;

        /**
         * Each getter returns its int as stored; an unset pair reads as 0 and 0.
         */
        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Setters store any int without checking, and setting a value never updates its matching
         * Style field, or the reverse.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            // Last of the plain assignments; a maintainer adding a name must add both the value
            // field and its Style field, with their accessors, to keep the pairs complete.
            this.toStyle = toStyle;
        }
    }
}
