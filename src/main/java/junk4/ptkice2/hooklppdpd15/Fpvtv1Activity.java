/*
 * Sets its layout first and only then calls tallyVotes, whose int result is discarded. tallyVotes
 * ignores all four arguments and returns a constant.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpvtv1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_fpvtv1);
		// This call comes after setContentView, but it has no side effects, so the order changes
		// nothing on screen.
		tallyVotes(true, 0.21286905F, false, 0.24043454425218946);
	}
	
	public static int tallyVotes(boolean first, float weight, boolean second, double ratio) 
	{
		return -389916909; 
	}
}
