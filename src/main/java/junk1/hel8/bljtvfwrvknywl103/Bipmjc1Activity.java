/*
 * Creation calls recordSample with fixed values before setting the layout; recordSample reads
 * neither argument and returns immediately, so it changes no state.
 */
package junk1.hel8.bljtvfwrvknywl103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bipmjc1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(1966578409,0.9533184554514152);
		setContentView(R.layout.junk1_hel8_bljtvfwrvknywl103_activity_bipmjc1);

	}

	public static void recordSample(int offset,double enabled){
		
		return;
	}
}
