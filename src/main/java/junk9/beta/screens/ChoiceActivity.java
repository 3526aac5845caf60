/*
 * Calls encodeChoice with a fixed negative limit and drops the result before setting the layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChoiceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeChoice(false, -50251698);
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_mktdekrfm7);
    }

    /**
     * Returns the same long for any enabled flag or limit, negative limits included.
     */
    public static long encodeChoice(boolean enabled, int limit) {
        return 5850964084831175282L;
    }
}
