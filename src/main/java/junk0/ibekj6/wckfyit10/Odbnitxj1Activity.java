/*
 * Shows one screen: onCreate calls buildTag with a fixed amount and long, drops the string it
 * returns, then inflates this screen's layout.
 */
package junk0.ibekj6.wckfyit10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odbnitxj1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.05156161609141796,-3251517354623670775L);
        
        setContentView(R.layout.junk0_ibekj6_wckfyit10_activity_odbnitxj1);
        
        
    }
	public static String buildTag(double amount, long value) {
		return "buby";
	}
	/**
	 * Always true, so a loop that waits for it to turn false would never end.
	 */
	public static boolean hasMore() {
		return true;
	}
	public static long parseStamp(String text) {
		return -1623632004300943238L;
	}
	public static int countSteps(int count,String text,long value,double amount) {
		return -1054128131;
	}
}
