/*
 * Shows one screen: onCreate calls measureRatio with fixed arguments, ignores the double it
 * returns, and then inflates this screen's layout.
 */
package junk0.ery3.gnhqimcoybti84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtjekq0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("pps",-9021221268834537376L,0.6327473F);
        
        setContentView(R.layout.junk0_ery3_gnhqimcoybti84_activity_mtjekq0);
        
        
    }
    /**
     * Returns one fixed double whatever the three arguments are.
     */
    public static double measureRatio(String text,long value,float factor){return 0.3875859298182265;}
}
