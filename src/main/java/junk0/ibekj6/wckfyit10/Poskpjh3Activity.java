/*
 * Shows one screen; onCreate inflates the layout first, then calls pickNumber and drops its
 * result.
 */
package junk0.ibekj6.wckfyit10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poskpjh3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_ibekj6_wckfyit10_activity_poskpjh3);
        pickNumber();
        
    }
	/**
	 * No argument and no state; the same int comes back on each call.
	 */
	public static int pickNumber() {
		return 736750339;
	}
}
