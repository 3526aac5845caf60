/*
 * Activity that calls getWeight, ignores its constant result, then inflates a single fixed layout.
 */
package junk9.rfyviv3.minlfoqohpjrht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvkqni0Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight(true);
        setContentView(R.layout.junk9_rfyviv3_minlfoqohpjrht74_activity_rvkqni0);
    }

    /**
     * The active flag is not read; the result is always the same double.
     */
    public static double getWeight(final boolean active) {
        return 0.12502967080354355;
    }

}
