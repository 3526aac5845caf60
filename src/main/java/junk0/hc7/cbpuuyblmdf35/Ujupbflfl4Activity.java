/*
 * Shows one screen: onCreate calls deriveOffset with a literal double and true, drops its result,
 * then inflates this screen's layout.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujupbflfl4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset(0.899802841525404,true);
        
        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_ujupbflfl4);
        
        
    }
	public static float baseRate() {
		return 0.99279714f;
	}
	/**
	 * Both the double and the flag are ignored; the result is one fixed long.
	 */
	public static long deriveOffset(double value, boolean flag) {
		return -4666383832479361306L;
	}
}
