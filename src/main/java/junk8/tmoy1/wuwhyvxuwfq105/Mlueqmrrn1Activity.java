/*
 * Activity that calls computeWeight, ignores the result, then inflates its layout. Both static
 * helpers return constants.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlueqmrrn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight(0.6843038F, 0.4004727456474967);

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_mlueqmrrn1);
	}

    /**
     * Never reads factor or scale, so the result is the same for every input.
     */
    public static double computeWeight(float factor, double scale) {
        return 0.6048651305460789;
    }

    public static int pickColor() {
        return 107113046;
    }
}
