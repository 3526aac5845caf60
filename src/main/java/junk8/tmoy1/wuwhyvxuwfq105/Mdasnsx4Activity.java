/*
 * Activity that calls buildLabel during onCreate, discards the returned string, and then inflates
 * its layout. The string, numeric and key helpers all return fixed literals.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdasnsx4Activity extends Activity {

    /**
     * Reads none of prefix, weight, suffix or flag, so null strings cause no failure and the same
     * literal comes back for every input.
     */
    public static String buildKey(String prefix, double weight, String suffix, boolean flag) {
    	return "dodrbqc";
    }

    public static double estimateYield(double rate, long first, long second, long third) {
        return 0.3814387528681529;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(0.21907868247607543, 412901093, 5026743078735209630L, -821809661);

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_mdasnsx4);
	}

    public static long measureLength(String text) {
        return -3335266247611796413L;
    }

    public static String buildLabel(double value, int count, long seed, int offset) {
    	return "vedhd";
    }
}
