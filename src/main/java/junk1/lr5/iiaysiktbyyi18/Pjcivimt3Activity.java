/*
 * Sets the layout, then calls setThreshold, which returns without reading level or seed;
 * pollInterval returns one long for both boolean values.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjcivimt3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_pjcivimt3);
setThreshold(0.508078F,253149367);

	}

	public static long pollInterval(boolean offset){
		
		return 8564030814294905080L;
	}

	public static void setThreshold(float level,int seed){
		
		return;
	}

}
