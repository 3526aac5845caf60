/*
 * Shows one screen, then calls thresholdValue after the content view is set; that call returns a
 * constant and changes nothing, so moving it before or after setContentView has no effect.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksahaqln0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_ksahaqln0);

        thresholdValue();
    }

public static void prepareCache() {
}

public static float thresholdValue() {
    return 0.8333398F;
}

public static void applyDelta(long id,double delta) {
}

}
