/*
 * Activity that calls calcRatio with literals, drops its float result, and inflates its layout.
 * clearBuffer is empty and is not called here.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjwopvud3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcRatio(0.29728521483785, 0.21353284299157194, "wpgi");

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_tjwopvud3);
	}

    /**
     * Reads neither double nor name, and the result is a fixed float.
     */
    public static float calcRatio(double first, double second, String name) {
    	return 0.5452143F;
    }

    public static void clearBuffer(int size) {
    }
}
