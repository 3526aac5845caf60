/*
 * Shows one screen: onCreate runs a static helper, drops its result, then inflates this screen's
 * layout.
 */
package junk0.ery3.gnhqimcoybti84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbynlctq1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(617074137,-1247129638);
        
        setContentView(R.layout.junk0_ery3_gnhqimcoybti84_activity_bbynlctq1);
        
        
    }
    /**
     * Ignores both arguments and always returns the same long constant.
     */
    public static long computeToken(int first,int second){return 1510861358846333808L;}
}
