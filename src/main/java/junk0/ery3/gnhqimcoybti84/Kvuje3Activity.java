/*
 * Shows one screen: onCreate calls checkLimit, drops its result, then inflates this screen's
 * layout; each helper here returns a fixed value whatever it is passed.
 */
package junk0.ery3.gnhqimcoybti84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvuje3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-354421133,0.43558239721931136,-1157268824);
        
        setContentView(R.layout.junk0_ery3_gnhqimcoybti84_activity_kvuje3);
        
        
    }
    public static long buildKey(boolean flag,String text,boolean option,double value){return 2498517564377461902L;}
    public static long scaleValue(double value){return -7618871662740668662L;}
    /**
     * Always returns true, whatever the three arguments hold.
     */
    public static boolean checkLimit(int first,double value,int second){return true;}
	/**
	 * Returns the same int for any text, flag, factor and count, including a null text.
	 */
	public static int countItems(String text,boolean flag,float factor,int count) {
		return 1945892601;
	}
	public static boolean matchTags(String first,String second, boolean flag, String third) {
		return true;
	}
}
