/*
 * Activity that calls countSteps, discards the int it returns, and then sets its layout. The three
 * static methods take no input, each returns a fixed constant, and they share no state.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtfaymxku6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dtfaymxku6Activity.countSteps();
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_dtfaymxku6);
    }

    public static boolean isReady() {
        return false;
    }

    public static int countSteps() {
        return 360164096;
    }

    public static float readWeight() {
        return 0.64413595F;
    }
}
