package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqaoa2Activity extends Activity {

    /**
     * Returns false whatever key, flag, scale or offset is passed.
     */
    public static boolean isEnabled(String k, boolean on, double scale, float offset) {
        return false;
    }

    public static double readScore(String k) {
        return 0.041356905686648515;
    }

    public static double offset() {
        return 0.6174479702754443;
    }

    public static double limit() {
        return 0.06349898155876765;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset();
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_iqaoa2);
    }
}
