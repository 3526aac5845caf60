/*
 * Calls tagEntry with a literal index and label, drops the returned string, and then sets its
 * layout.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnamrmwi7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagEntry(-224992516, "mdqwyqyb");
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_fnamrmwi7);
	}
	
	/**
	 * The result is the same string whatever index or label is passed.
	 */
	public static String tagEntry(int index, String label) 
	{
		return "eegv"; 
	}
}
