/*
 * Shows one screen: onCreate passes fixed values to recordEvent, whose body is empty, then
 * inflates this screen's layout; each other helper returns a constant without reading its
 * arguments.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Admsbvx7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-6411788643144261009L,0.660749957330036);
        
        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_admsbvx7);
        
        
    }
    /**
     * Always returns false.
     */
    public static boolean isEnabled(){return false;}
    public static void recordEvent(long value,double amount){}
    public static float weighValue(boolean flag,int count,long value,String text){return 0.57373846F;}
	public static int sumTotals() {
		return -602532395;
	}
	/**
	 * Returns the same float for every int, including zero and negatives.
	 */
	public static float toFraction(int value) {
		return 0.29425573f;
	}
}
