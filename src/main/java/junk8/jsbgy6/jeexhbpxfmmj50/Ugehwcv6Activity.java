/*
 * Calls readScale with a criteria string and three numbers, ignores the float it returns, and then
 * inflates the activity's layout.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugehwcv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale("hlqbcl", 0.649536401230168d, 1725745720478789876L, 0.0853073f);
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_ugehwcv6);
    }
    /**
     * All four arguments are ignored; the scale returned is always 0.29175055.
     */
    public static float readScale(String criteria, double kappa, long level, float theta) {
        float id = 0.29175055f;
        return id;
    }
}
