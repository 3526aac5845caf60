/*
 * Inflates a fixed layout on creation after calling a no-argument helper returning a constant
 * float. Each search helper returns one constant, so no query, token or budget passed in changes
 * its result.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ficvavyh5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight();
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_ficvavyh5);
    }

    public static float searchBoost(double budget, double payload, java.lang.String token) {
        return 0.040462792F;
    }

    public static float defaultWeight() {
        return 0.72815907F;
    }

    /**
     * Every argument is ignored, so null anchor or complexity strings still yield the same
     * literal.
     */
    public static java.lang.String searchQuery(long seed, java.lang.String anchor, java.lang.String complexity, float payload) {
        return "ner";
    }

    public static double resultThreshold(boolean isEnabled, java.lang.String token) {
        return 0.9348571277505909;
    }

}
