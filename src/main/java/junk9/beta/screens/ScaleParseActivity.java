/*
 * Calls parseScale on a fixed string during creation, ignores the result and sets the layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleParseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScale("vqogeotddo");
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_bnbhgsq3);
    }

    /**
     * The text is not read, so the same float comes back for any string, null included.
     */
    public static float parseScale(String text) {
        return 0.017547667F;
    }
}
