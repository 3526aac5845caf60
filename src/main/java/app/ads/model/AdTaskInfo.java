/*
 * Parses a task's account line, ad configuration, reward text and icon out of one JSON object into
 * four nested holders. Each section is built only when its key holds a JSON object, and a built
 * holder replaces the previous one. Absent or non-object sections therefore leave existing values
 * in place. The nested types are static and Serializable.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 控件对象
 */
public class AdTaskInfo implements Serializable {

    public Icon icon;
    public TextInfo textInfo;
    public AdConfig adConfig;
    public AccountInfo accountInfo;

    public void jsonToObject(JSONObject jsonObject) {

        // One variable is reused for every nested object; each section reassigns it before
        // reading, so no value leaks from one section into the next.
        JSONObject jsonObject1 = null;

        if (jsonObject.has("accountInfo")) {
            jsonObject1 = jsonObject.optJSONObject("accountInfo");

            if (jsonObject1 != null) {
                AccountInfo aI = new AccountInfo();
                if (jsonObject1.has("visible")) {
                    aI.visible = jsonObject1.optInt("visible");
                }

                if (jsonObject1.has("accountDesc")) {
                    aI.accountDesc = jsonObject1.optString("accountDesc");
                }
                accountInfo = aI;
            }
        }

        if (jsonObject.has("adConfig")) {
            jsonObject1 = jsonObject.optJSONObject("adConfig");

            if (jsonObject1 != null) {
                AdConfig aI = new AdConfig();
                if (jsonObject1.has("time")) {
                    aI.time = jsonObject1.optInt("time");
                }

                if (jsonObject1.has("adCode")) {
                    aI.adCode = jsonObject1.optString("adCode");
                }

                if (jsonObject1.has("adType")) {
                    aI.adType = jsonObject1.optInt("adType");
                }
                adConfig = aI;
            }
        }

        if (jsonObject.has("textInfo")) {
            jsonObject1 = jsonObject.optJSONObject("textInfo");

            if (jsonObject1 != null) {
                TextInfo tI = new TextInfo();
                if (jsonObject1.has("preDesc")) {
                    tI.preDesc = jsonObject1.optString("preDesc");
                }

                // number goes through optInt, so a non-numeric value such as "abc" becomes 0.
                if (jsonObject1.has("number")) {
                    tI.number = jsonObject1.optInt("number");
                }

                if (jsonObject1.has("unit")) {
                    tI.unit = jsonObject1.optString("unit");
                }
                textInfo = tI;
            }
        }

        if (jsonObject.has("icon")) {
            jsonObject1 = jsonObject.optJSONObject("icon");

            // The icon is created only when the nested object has an iconUrl key; {"icon":{}}
            // leaves icon as it was, possibly null.
            if (jsonObject1 != null && jsonObject1.has("iconUrl")) {
                Icon i = new Icon();
                i.iconUrl = jsonObject1.optString("iconUrl");
                icon = i;
            }
        }
    }

    public static class AccountInfo implements Serializable {

        public int visible;
        public String accountDesc;
    }

    public static class AdConfig implements Serializable {

        /**
         * time and adType stay 0 and adCode stays null when adConfig lacks those keys.
         */
        public int time;
        public String adCode;
        public int adType;
    }

    public static class TextInfo implements Serializable {

        /**
         * Empty-string defaults mean a textInfo missing preDesc or unit still holds "" instead of
         * null.
         */
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class Icon implements Serializable {

        public String iconUrl;
    }
}
