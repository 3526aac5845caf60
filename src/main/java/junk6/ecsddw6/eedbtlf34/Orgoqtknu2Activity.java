/*
 * Activity whose onCreate calls hashInputs, drops the long it returns, and then sets the layout.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orgoqtknu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Orgoqtknu2Activity.hashInputs("eunlnvqydg", 0.47113562F, 0.7614031094929368, 0.403522F);
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_orgoqtknu2);
    }

    /**
     * The result is a fixed literal; none of the string or numeric arguments feeds into it, so
     * changing them changes nothing.
     */
    public static long hashInputs(String value, float bias, double offset, float count) {
        return 1211533242145819736L;
    }
}
