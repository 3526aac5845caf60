/*
 * Activity that sets one fixed layout, then calls getScore with literal arguments and discards the
 * result.
 */
package junk9.rfyviv3.minlfoqohpjrht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyukn4Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rfyviv3_minlfoqohpjrht74_activity_jyukn4);
        getScore("ehdcq", -1886216664, true, 1982062209);
    }


    public static boolean isEnabled(float size, double value) {
        return true;
    }

    /**
     * Returns the same constant for every argument combination, including a null label.
     */
    public static double getScore(String label, int width, boolean flag, int id) {
        return 0.8499187003629364;
    }

}
