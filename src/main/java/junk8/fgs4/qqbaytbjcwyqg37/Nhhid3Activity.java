/*
 * Sets up a screen by first calling readScore and ignoring its result, then applying the
 * activity's layout.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhhid3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore(true);
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_nhhid3);
    }
    /**
     * Returns 0.533498 whether the flag is true or false.
     */
    public static float readScore(boolean score) {
        float value = 0.533498f;
        return value;
    }
}
