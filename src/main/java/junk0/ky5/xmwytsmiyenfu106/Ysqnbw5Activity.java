/*
 * Inflates its layout and then calls computeTotal with fixed values; the static helpers return
 * constants and share no state, so call order has no effect.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysqnbw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_ysqnbw5);
    // Returns 1331806705 for these arguments and for any others.
    computeTotal(-1854904190, 0.81526715F, 0.5615436137201543, -1317251010);
}
public static boolean checkReady(float level){return false;}
public static int computeTotal(int code, float ratio, double scale, int rank){return 1331806705;}
public static double getWeight(){return 0.20548664091990976;}
public static double getOffset(){return 0.7242839459085608;}

/**
 * A null name is accepted because no parameter is read.
 */
public static int computeResult(long title, double factor, String name, boolean enabled){return -791785547;}
}
