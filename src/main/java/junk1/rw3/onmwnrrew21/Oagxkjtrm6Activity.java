package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oagxkjtrm6Activity extends Activity {

    /**
     * Does nothing with k1, so calling it has no effect.
     */
    public static void reset(double k1) {

    }

    public static String banner(float score, float weight, String score2, float bias) {
        return "ipgycrsils";
    }

    public static String tone(long value, float score) {
        return "cmyre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tone(4122909770075184026L, 0.054095745f);
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_oagxkjtrm6);
    }
}
