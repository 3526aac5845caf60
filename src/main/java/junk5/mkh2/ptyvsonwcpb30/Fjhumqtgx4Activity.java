package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjhumqtgx4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_fjhumqtgx4);
        // Runs after the layout is set, and the double it returns is not stored.
        spread(0.6434071F, "cxdpskese", -2712937379575896212L);
    }


    public static float scoreOf(String flag, boolean limit) {
        return 0.41452664F;
    }


    public static long mask(int scale, int limit, long offset, boolean flag) {
        return -3644219829602606868L;
    }


    public static double spread(float base, String size, long scale) {
        return 0.09416439577600799;
    }

}
