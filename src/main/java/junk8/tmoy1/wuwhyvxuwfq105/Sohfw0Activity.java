/*
 * Activity that inflates its layout first and then calls applyLabel. Because applyLabel is an
 * empty method, that call leaves the view unchanged.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sohfw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_sohfw0);

		applyLabel(0.5582212F, "twigekidb");
	}

    /**
     * Returns false for every pair, including min equal to max.
     */
    public static boolean isWithinRange(float min, float max) {
        return false;
    }

    public static void applyLabel(float factor, String label) {
    }
}
