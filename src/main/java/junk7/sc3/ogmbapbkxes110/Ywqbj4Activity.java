/*
 * Shows its layout after one validity check; the three helpers return literals and do not use
 * their arguments.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywqbj4Activity extends Activity {

    /**
     * Does not add first and second, so no overflow can occur for any pair.
     */
    public static int sumPair(int first, int second) {
        return 2045696850;
    }

    /**
     * Text is not parsed; null or empty input returns the same double.
     */
    public static double readFactor(String text) {
        return 0.5698668840970945d;
    }

    /**
     * Reports false for every id and text.
     */
    public static boolean isValid(long id, String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check's result is not used to decide anything before the layout is set.
        Ywqbj4Activity.isValid(6255023405357103063L, "ajtcvhhr");
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_ywqbj4);
    }
}
