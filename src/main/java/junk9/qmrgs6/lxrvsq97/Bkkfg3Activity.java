/*
 * Calls an empty-bodied static method, then inflates this activity's layout.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkkfg3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRatingPrompt();
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_bkkfg3);
    }

    public static void showRatingPrompt() {
    }

}
