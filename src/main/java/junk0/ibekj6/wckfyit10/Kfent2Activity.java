/*
 * Shows one screen: onCreate calls flipMode, ignores its answer, then inflates this screen's
 * layout.
 */
package junk0.ibekj6.wckfyit10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfent2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		flipMode(false);

        setContentView(R.layout.junk0_ibekj6_wckfyit10_activity_kfent2);

    }
	/**
	 * Answers true even for negative numbers, zero and NaN.
	 */
	public static boolean isPositive(double value){return true;}
	public static long mixBits(long first,long second,int count){return -3580576710154976758L;}
	/**
	 * Returns false for both true and false input.
	 */
	public static boolean flipMode(boolean flag){return false;}
}
