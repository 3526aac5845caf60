/*
 * Reads a dialog's title, three text parts, ad code, and its top and close buttons from JSON. Each
 * key is copied only when present. Each button is parsed into a new nested instance only when its
 * value is a JSON object. Its TopButtonInfo differs from the ad model's one: it carries an able
 * flag and has no multipleCount.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 控件对象
 */
public class DialogAdInfo implements Serializable {
    public String title;
    /**标题副标题*/
    public String text1;
    /***文字润彩部分*/
    public String text2;
    /**按钮的文字*/
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String fromUrl;
    /**
     * Precondition: jsonObject is non-null. Keys absent from it leave the matching fields
     * unchanged, so repeated calls merge values.
     */
    public void  jsonToObject(JSONObject jsonObject)
    {
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }

        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }

        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }

        if (jsonObject.has("text3")) {
            text3 = jsonObject.optString("text3");
        }

        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }

        if (jsonObject.has("topButtonInfo")) {
            JSONObject buttonObject = jsonObject.optJSONObject("topButtonInfo");

            // optJSONObject gives null for non-object values, so a malformed topButtonInfo keeps
            // the previous button instead of an empty one.
            if (buttonObject != null) {
                TopButtonInfo btnInfo = new TopButtonInfo();

                if (buttonObject.has("data")) {
                    btnInfo.data = buttonObject.optString("data");
                }
                if (buttonObject.has("text")) {
                    btnInfo.text = buttonObject.optString("text");
                }
                // able and isVideo are 1/0 flags read via optInt; a non-numeric value becomes 0,
                // meaning hidden or not a video.
                if (buttonObject.has("able")) {
                    btnInfo.able = buttonObject.optInt("able");
                }
                if (buttonObject.has("isVideo")) {
                    btnInfo.isVideo = buttonObject.optInt("isVideo");
                }
                topButtonInfo = btnInfo;
            }
        }

        if (jsonObject.has("closeButton")) {
            JSONObject closeObject = jsonObject.optJSONObject("closeButton");

            if (closeObject != null) {
                CloseButton cb = new CloseButton();

                if (closeObject.has("visible")) {
                    cb.visible = closeObject.optInt("visible");
                }
                if (closeObject.has("time")) {
                    cb.time = closeObject.optInt("time");
                }
                if (closeObject.has("data")) {
                    cb.data = closeObject.optString("data");
                }
                closeButton = cb;
            }
        }
    }


    public static class TopButtonInfo implements Serializable {


        public String data;

        public String text;
        /*1显示  0不显示*/
        public int able;
        /** 看视频内容部分是1   不看是0*/
        public int isVideo;
    }

    /**
     * Same shape as the close button in the ad model but a separate type, so the two are not
     * interchangeable.
     */
    public static class CloseButton implements Serializable {



        public int visible;

        public int time;

        public String data;
    }
}
