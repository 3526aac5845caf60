/*
 * Shows one screen through onCreate. Its static helpers each ignore their arguments and return the
 * same literal on every call, so their results never depend on input.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fndwjvf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_fndwjvf6);
    }

/**
 * Returns one fixed long whatever the seed, label, count or tag; null strings are accepted because
 * no parameter is read.
 */
public static long computeChecksum(double checksumSeed,String label,int count,String tag) {
    return 3274555959337588715L;
}

public static long hashLabel(String label) {
    return -6776122479824840858L;
}

public static float scaleFactor() {
    return 0.6719138F;
}

public static long offsetValue(String key,double delta) {
    return -5673121921865946824L;
}

public static double fractionOf(double value) {
    return 0.10972851577195064;
}

}
