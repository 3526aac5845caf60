/*
 * Creation calls logMetrics with fixed values and then sets the layout; logMetrics ignores all
 * three arguments and returns without writing anything.
 */
package junk1.hel8.bljtvfwrvknywl103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phebuu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
logMetrics(0.98074764F,-5231571753104067003L,0.40939930839672045);
		setContentView(R.layout.junk1_hel8_bljtvfwrvknywl103_activity_phebuu2);

	}

	public static void logMetrics(float offset,long limit,double left){
		
		return;
	}
}
