/*
 * Shows one screen: onCreate only restores state and inflates this screen's layout; the static
 * helpers each ignore their arguments and return a constant or do nothing.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdjmi6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_cdjmi6);
        
        
    }
    public static int pickIndex(boolean flag,int first,double value,int second){return -1589317109;}
    public static void logMessage(String text,long value,String other){}
    public static int computeBucket(long value,float factor){return 411343165;}
    /**
     * Returns false for every float, NaN included.
     */
    public static boolean isThreshold(float value){return false;}
}
