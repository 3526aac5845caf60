/*
 * Shows one screen; here the helper call comes after the layout is inflated, and the string it
 * returns is discarded.
 */
package junk0.ery3.gnhqimcoybti84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svlgifhh4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_ery3_gnhqimcoybti84_activity_svlgifhh4);
        describeRange(1887057222703712740L,7551860693261266420L);
        
    }
    /**
     * Returns the same fixed string for any pair of longs, in either order.
     */
    public static String describeRange(long start,long end){return "ruiybyrsvm";}
    public static String formatTitle(long value){return "ocjjcsj";}
    public static double scaleRatio(long value){return 0.5083698553830013;}
}
