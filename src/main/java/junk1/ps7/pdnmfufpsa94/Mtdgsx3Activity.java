package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtdgsx3Activity extends Activity {

    /**
     * Returns the same int for any two colours and any t.
     */
    public static int mix(int color1, int color2, double t) {
        return -1234735315;
    }

    public static double shade(int c, boolean up, String s, float k) {
        return 0.6479523086140807;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mix(220377249, 1942136968, 0.6697185227881995);
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_mtdgsx3);
    }
}
