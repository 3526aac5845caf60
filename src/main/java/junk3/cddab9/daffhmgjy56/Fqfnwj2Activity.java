/*
 * Sets up one screen, calling applyConfig with literal arguments before the content view is set;
 * applyConfig has an empty body, so the call leaves no state behind.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqfnwj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig("iac", 5587223868884177674L, 0.5009714F, -5555613020803810681L);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_fqfnwj2);
    }

/**
 * Returns the same negative int for any index, NaN or infinity included, because the parameter is
 * never read.
 */
public static int clampIndex(float index) {
    return -295970758;
}

public static void applyConfig(String name,long id,float ratio,long timeout) {
}

public static long mixSeed(long seed,float weight,double scale) {
    return 3401200705645628615L;
}

public static boolean isReady() {
    return true;
}

}
