/*
 * Shows one screen, calling applyTint with literal values before the content view is set;
 * applyTint has an empty body, so nothing is tinted or stored.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jveey1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTint(1072258312,0.4261241F,true,0.19647282F);

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_jveey1);
    }

public static double defaultRatio() {
    return 0.43320757283478173;
}

public static long timeoutMillis(boolean enabled,boolean visible,float ratio) {
    return -2998479924039671903L;
}

public static void applyTint(int count,float alpha,boolean enabled,float ratio) {
}

/**
 * Reports true for every pair of ints, whether they are equal or not.
 */
public static boolean isSameTier(int a,int b) {
    return true;
}

}
