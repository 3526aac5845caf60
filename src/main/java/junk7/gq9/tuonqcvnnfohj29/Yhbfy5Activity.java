/*
 * An activity that inflates its layout and then calls averageLoad, which returns a fixed double
 * and takes no inputs or shared state.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhbfy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_yhbfy5);
		averageLoad();
	}
	public static double averageLoad() {
		return 0.7575291247813529;
	}

}
