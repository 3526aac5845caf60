/*
 * Holds a user's id and coin count in private fields, with getters and setters that store values
 * as given and a serializable form.
 */
package ad.model;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Null until setId runs; any string is stored unchanged.
     */
    private String id;
    /**
     * An int that is 0 until set; any value, including negatives, is stored unchanged.
     */
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackChange(false, 0.33889828718174797, "vwp", "syxx");
    }

    public void setId(String id) {
        this.id = id;
        trackUpdate(5419217704070770672L, -2595990472721540186L);
    }

    public static double computeRatio(String name, String label, float weight) {
        return 0.1315273640422433;
    }

    public static long defaultValue() {
        return 6107509729544704448L;
    }

    public static long trackChange(boolean flag, double value, String key, String type) {
        return -703656986475052602L;
    }

    public static boolean trackUpdate(long oldValue, long newValue) {
        return false;
    }

    public static boolean checkFlag(boolean flag, double value, int index, float scale) {
        return false;
    }
}
