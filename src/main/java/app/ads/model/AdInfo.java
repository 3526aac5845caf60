/*
 * Holds one ad's display and reward settings, filled from a JSON object by jsonToObject. Each
 * top-level key is copied only when present, so an absent key leaves its field at the prior value,
 * and a second call overlays new values on an existing instance. The top, close, top-close, extra
 * and bottom buttons and the bounce settings are each parsed into a fresh nested instance. That
 * instance replaces the old one only when the key holds a JSON object. All types implement
 * Serializable, so a parsed instance can be passed whole, nested parts included.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 控件对象
 */
public class AdInfo implements Serializable {


    /**
     * 当前广告平台
     */
    public String channel;

    /**
     * icon地址
     */
    public String iconUrl;

    /**
     * 认领奖励的类型
     */
    public String rewardUnit;

    /**
     * 认领奖励的数量
     */
    public String rewardCount;

    /**
     * 主标题
     */
    public String title;

    /**
     * 广告方式
     */
    public int adType;
    /**
     * 副标题内容
     */
    public String desc;

    /**
     * 广告代码
     */
    public String adCode;

    /**
     * 是否有奖励,1是有奖励，0是没有奖励
     */
    public int hasReward;

    public String fromUrl;
    public String actionId;

    /**
     * 广告分配id
     */
    public String taskId;
    /**
     * 金币数显示描述,例如：+200金币
     */
    public String coinDesc;
    /**
     * Int flags are read with optInt, so a present but non-numeric value becomes 0, the same value
     * a new instance has when the key is absent.
     */
    public int noCache;
    public int noIntercept;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * Sets noIntercept to 0 explicitly; jsonToObject overwrites it only when the JSON has a
     * noIntercept key.
     */
    public AdInfo() {
        this.noIntercept = 0; //默认是0
    }

    /**
     * Precondition: jsonObject must not be null, because every branch calls has on it first. Each
     * has check decides whether a field is touched at all: for {"title":"A"} only title changes
     * and every other field keeps what it had. String fields come from optString, so a number such
     * as 200 under rewardCount is stored as the text 200.
     */
    public void jsonToObject(JSONObject jsonObject) {

        if (jsonObject.has("iconUrl")) {
            iconUrl = jsonObject.optString("iconUrl");
        }
        if (jsonObject.has("noIntercept")) {
            noIntercept = jsonObject.optInt("noIntercept");
        }
        if (jsonObject.has("fromUrl")) {
            fromUrl = jsonObject.optString("fromUrl");
        }
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }
        // hasReward uses 1 for a reward and 0 for none; optInt turns a non-numeric value into 0,
        // which reads as no reward.
        if (jsonObject.has("hasReward")) {
            hasReward = jsonObject.optInt("hasReward");
        }

        if (jsonObject.has("desc")) {
            desc = jsonObject.optString("desc");
        }
        if (jsonObject.has("rewardUnit")) {
            rewardUnit = jsonObject.optString("rewardUnit");
        }
        if (jsonObject.has("rewardCount")) {
            rewardCount = jsonObject.optString("rewardCount");
        }
        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        if (jsonObject.has("channel")) {
            channel = jsonObject.optString("channel");
        }
        if (jsonObject.has("taskId")) {
            taskId = jsonObject.optString("taskId");
        }
        if (jsonObject.has("actionId")) {
            actionId = jsonObject.optString("actionId");
        }
        if (jsonObject.has("adType")) {
            adType = jsonObject.optInt("adType");
        }
        if (jsonObject.has("coinDesc")) {
            coinDesc = jsonObject.optString("coinDesc");
        }
        if (jsonObject.has("noCache")) {
            noCache = jsonObject.optInt("noCache");
        }


        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject returns null when the value is not an object, for example a string or
            // an array. The null check then leaves topButtonInfo unchanged rather than replacing
            // it with an empty instance.
            JSONObject jsonObject1 = jsonObject.optJSONObject("topButtonInfo");

            if (jsonObject1 != null) {
                // A fresh instance is built each time, so keys missing from this nested object
                // read as defaults (0 or null) rather than carrying over values from an earlier
                // parse.
                TopButtonInfo tI = new TopButtonInfo();

                if (jsonObject1.has("multipleCount")) {
                    tI.multipleCount = jsonObject1.optInt("multipleCount");
                }
                if (jsonObject1.has("text")) {
                    tI.text = jsonObject1.optString("text");
                }
                if (jsonObject1.has("data")) {
                    tI.data = jsonObject1.optString("data");
                }

                if (jsonObject1.has("isVideo")) {
                    tI.isVideo = jsonObject1.optInt("isVideo");
                }
                topButtonInfo = tI;
            }
        }

        if (jsonObject.has("closeButton")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("closeButton");

            if (jsonObject1 != null) {
                CloseButton cI = new CloseButton();

                if (jsonObject1.has("visible")) {
                    cI.visible = jsonObject1.optInt("visible");
                }

                if (jsonObject1.has("time")) {
                    cI.time = jsonObject1.optInt("time");
                }

                if (jsonObject1.has("data")) {
                    cI.data = jsonObject1.optString("data");
                }
                closeButton = cI;
            }
        }


        // Parsed the same way as closeButton but without the visible key; per TopCloseButton, a
        // time above 0 shows a seconds countdown.
        if (jsonObject.has("topCloseButton")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("topCloseButton");

            if (jsonObject1 != null) {
                TopCloseButton cI = new TopCloseButton();

                if (jsonObject1.has("time")) {
                    cI.time = jsonObject1.optInt("time");
                }

                if (jsonObject1.has("data")) {
                    cI.data = jsonObject1.optString("data");
                }
                topCloseButton = cI;
            }
        }

        if (jsonObject.has("extraButton")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("extraButton");

            if (jsonObject1 != null) {
                ExtraButton cI = new ExtraButton();

                if (jsonObject1.has("data")) {
                    cI.data = jsonObject1.optString("data");
                }
                if (jsonObject1.has("text")) {
                    cI.text = jsonObject1.optString("text");
                }
                extraButton = cI;
            }
        }

        // Timer fields are parsed alongside two extra text slots; hasTimer and time fall back to 0
        // when absent or non-numeric.
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("bottomButtonInfo");

            if (jsonObject1 != null) {
                BottomButtonInfo cI = new BottomButtonInfo();
                if (jsonObject1.has("text")) {
                    cI.text = jsonObject1.optString("text");
                }

                if (jsonObject1.has("data")) {
                    cI.data = jsonObject1.optString("data");
                }

                if (jsonObject1.has("hasTimer")) {
                    cI.hasTimer = jsonObject1.optInt("hasTimer");
                }

                if (jsonObject1.has("time")) {
                    cI.time = jsonObject1.optInt("time");
                }

                if (jsonObject1.has("text1")) {
                    cI.text1 = jsonObject1.optString("text1");
                }

                if (jsonObject1.has("text2")) {
                    cI.text2 = jsonObject1.optString("text2");
                }

                bottomButtonInfo = cI;
            }
        }

        if (jsonObject.has("bounceAdInfo")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("bounceAdInfo");

            if (jsonObject1 != null) {
                // BounceAdInfo is a non-static inner class, so this new call binds it to the
                // current AdInfo.
                BounceAdInfo cI = new BounceAdInfo();
                if (jsonObject1.has("noCode")) {
                    cI.noCode = jsonObject1.optInt("noCode");
                }
                if (jsonObject1.has("delay")) {
                    cI.delay = jsonObject1.optInt("delay");
                }
                bounceAdInfo = cI;
            }
        }
    }

    /**
     * Non-static inner class: an instance needs an enclosing AdInfo and keeps a reference to it,
     * and that reference also goes into its serialized form.
     */
    public class BottomButtonInfo implements Serializable {

        public int hasTimer;
        public String text;

        public int time;
        public String text1;
        public String text2;

        public String data;
    }


    /**
     * Static nested, unlike BottomButtonInfo, so it can be created without an AdInfo;
     * multipleCount and isVideo stay 0 when their keys are absent.
     */
    public static class TopButtonInfo implements Serializable {





        /**
         * 多倍领取次数
         */
        public int multipleCount;
        /**
         * 普通领取按钮数据data字段
         */
        public String data;
        public String text;
        public int isVideo;

    }

    public static class TopCloseButton implements Serializable {



        /**
         * 大于0，表示秒倒计时；小于等于0， 表示没有秒数显示
         */
        public int time;

        public String data;
    }

    /**
     * visible and time are ints that stay 0 when absent; data is kept as the raw string from the
     * JSON.
     */
    public static class CloseButton implements Serializable {

        public int visible;

        public int time;

        public String data;
    }

    public static class ExtraButton implements Serializable {
        public String text;
        public String data;
    }

    /**
     * Also a non-static inner class; noCode and delay stay 0 unless the bounceAdInfo object
     * supplies them.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }
}
