/*
 * Creation calls blendRate with two fixed longs, ignores the double, then sets the layout;
 * applyTag returns at once and blendRate returns a constant.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnucr8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
blendRate(-3057862425686185167L,-4744215919414073698L);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_nnucr8);

	}

	public static void applyTag(long offset,String seed){
		
		return;
	}

	public static double blendRate(long offset,long seed){
		
		return 0.8223815230836261;
	}

}
