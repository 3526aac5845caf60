/*
 * Shows one screen: onCreate passes a slot number to clearSlot, whose body is empty, then inflates
 * this screen's layout.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igsmw0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSlot(-1069508967);
        
        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_igsmw0);
        
        
    }
    public static boolean checkFlag(int value,String text,float factor,boolean flag){return false;}
    /**
     * Builds no label from its inputs; it returns the same literal string every time.
     */
    public static String buildLabel(int count,float factor,long value,double amount){return "udlcbfix";}
    public static void clearSlot(int slot){}
	/**
	 * Same double for any value, text or count.
	 */
	public static double estimateLoad(long value,String text,int count) {
		return 0.7282653447866339;
	}
}
