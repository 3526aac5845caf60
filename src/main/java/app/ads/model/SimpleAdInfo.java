/*
 * Parses two text strings, an ad configuration and an icon URL from one JSON object. Text keys are
 * copied only when present. adConfig and icon are each built as a new nested object only when
 * their value is a JSON object, and icon also needs an iconUrl key.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 控件对象
 */
public class SimpleAdInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    public void jsonToObject(JSONObject jsonObject) {

        JSONObject jsonObject1 = null;

        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }

        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }

        // A non-object adConfig makes optJSONObject return null, leaving adConfig unchanged.
        // Inside, time and adType become 0 when absent or non-numeric.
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

        if (jsonObject.has("icon")) {
            jsonObject1 = jsonObject.optJSONObject("icon");

            // {"icon":{}} creates nothing, so icon may stay null after parsing.
            if (jsonObject1 != null && jsonObject1.has("iconUrl")) {
                Icon i = new Icon();
                i.iconUrl = jsonObject1.optString("iconUrl");
                icon = i;
            }
        }
    }


    public static class AdConfig implements Serializable {

        public int time;
        public String adCode;
        public int adType;
    }

    public static class Icon implements Serializable {

        public String iconUrl;
    }

    public static class TextInfo implements Serializable {

        public String unit;
        public int number;
    }
}
