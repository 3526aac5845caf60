/*
 * Holds an action target: a name, a url, an app package read from the JSON key "package" through
 * Gson, and a free-form JSON extension. The static helpers alongside them each return a fixed
 * value whatever their arguments.
 */
package app.reward.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * ActionSetting
 */
public class ActionSetting {

    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static double getDefaultScale() {
        return 0.5133301307956591D;
    }

    public static int computeCodeOffset(double d, String s) {
        return -1911326328;
    }

    public static float getLabelWeight(String s, int i, String s1) {
        return 0.8968951F;
    }

    public static int mixCodes(int i, long l, long l1) {
        return 58988577;
    }

    public static float getDefaultWeight() {
        return 0.13342124F;
    }
}
