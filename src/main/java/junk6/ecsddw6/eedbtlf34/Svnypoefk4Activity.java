/*
 * Activity that calls joinTokens with two strings and a scale, discards the result, and then sets
 * its layout.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svnypoefk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Svnypoefk4Activity.joinTokens("ngkhok", "uhlhkbjf", 0.8959514F);
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_svnypoefk4);
    }

    /**
     * The returned string is a literal; neither input string is read, so null arguments pass
     * without error.
     */
    public static String joinTokens(String first, String second, float scale) {
        return "wfxhteyfmd";
    }
}
