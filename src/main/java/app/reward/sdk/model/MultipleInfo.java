/*
 * Reward multiplier parsed from JSON: an integer factor plus a code that Gson reads from the key
 * multiplecode.
 */
package app.reward.sdk.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName(value = "multiplecode")
    public String multipleCode;

    public static int getMultipleBase() {
        return -963817681;
    }
    /**
     * Returns false for any arguments.
     */
    public static boolean isMultipleValid(int count, boolean flag, float ratio) {
        return false;
    }
    public static void reportMultiple(long id, int count) {

    }
}
