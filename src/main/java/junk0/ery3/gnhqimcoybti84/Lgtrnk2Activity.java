/*
 * Shows one screen; onCreate passes fixed values to applyOffset, which does nothing, before
 * inflating the layout, and each other helper returns a constant or does nothing regardless of
 * input.
 */
package junk0.ery3.gnhqimcoybti84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgtrnk2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset("xyukbmpsmc",-942323126,-1349774148,0.6536332224248589);
        
        setContentView(R.layout.junk0_ery3_gnhqimcoybti84_activity_lgtrnk2);
        
        
    }
    /**
     * Always reports false.
     */
    public static boolean isReady(){return false;}
    public static int readIndex(String text){return -1550263886;}
    /**
     * Empty body, so the argument is never stored.
     */
    public static void resetCounter(int value){}
    public static int lookupCount(){return 1896570620;}
    public static void applyOffset(String text,int first,int second,double value){}
}
