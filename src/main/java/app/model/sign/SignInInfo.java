/*
 * Gson-mapped sign-in state: the current day, the list of CoinItem rewards, and whether today is
 * already signed, read from the key rtanoad. The static members return fixed values or do nothing.
 */
package app.model.sign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInInfo {
    @SerializedName("currentDay")
    public int currentDay;
    /**
     * Null when the JSON has no list key, since Gson leaves absent fields at their Java defaults.
     */
    @SerializedName("list")
    public List<CoinItem> coinList;
    @SerializedName("rtanoad")
    public boolean isSignedToday;


    public static int getSignCode(String first, String second, int n, float f) {
        int value = 1915637823;
        return value;
    }

    public static float getSignRate() {
        float value = 0.048800826f;
        return value;
    }

    public static void updateSignState(String s, long l, boolean first, boolean second) {

    }
}
