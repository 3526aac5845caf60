/*
 * Shows one screen: onCreate hands a fixed long to startTimer, then inflates this screen's layout.
 */
package junk0.ibekj6.wckfyit10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Newga0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer(2815823410209881984L);
        
        setContentView(R.layout.junk0_ibekj6_wckfyit10_activity_newga0);
        
        
    }
    /**
     * Empty body: no timer is started and the value is not kept, so stopTimer has nothing to stop.
     */
    public static void startTimer(long value){}
	public static void stopTimer() {
	}
	public static double calcWeight(String first,int count,String second,long value) {
		return 0.38671153909630807;
	}
	public static void tickAt(long value,int count) {
	}
}
