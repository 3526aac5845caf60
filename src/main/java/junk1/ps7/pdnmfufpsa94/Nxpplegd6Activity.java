package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxpplegd6Activity extends Activity {

    /**
     * Gives one constant for all four flag combinations.
     */
    public static int flags(boolean f1, boolean f2) {
        return -1187720832;
    }

    public static double factor() {
        return 0.3254840172027368;
    }

    /**
     * Returns a fixed negative int. v and k are not read.
     */
    public static int scale(float v, long k) {
        return -2108519375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flags(true, false);
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_nxpplegd6);
    }
}
