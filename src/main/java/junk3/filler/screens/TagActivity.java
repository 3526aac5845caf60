/*
 * Shows a single screen after calling formatTag, which returns the same string for any value and
 * either upperCase setting. That string is not used further.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    public static String formatTag(double value, boolean upperCase) {
        return "gahscrbiy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        formatTag(0.41562077081697324, true);

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_srhdgkc5);
    }
}
