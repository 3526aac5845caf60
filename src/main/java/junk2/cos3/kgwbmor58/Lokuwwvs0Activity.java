/*
 * Activity that calls calculateOffset once, throws the result away, and then inflates its layout.
 * Every static helper ignores its arguments and returns a constant, so no result depends on its
 * input.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lokuwwvs0Activity extends Activity{
	public static double measureRatio(float value){
		return 0.07875242359654433;
	}
	public static boolean checkAccess(int code, String name, boolean enabled){
		return true;
	}
	public static String tagFor(int code, long id, double rate, boolean flag){
		return "tlutbvpinr";
	}
	/**
	 * Start, end, rate and tag are never read, so no arithmetic happens and no overflow can arise,
	 * even with extreme longs such as those passed from onCreate.
	 */
	public static long calculateOffset(long start, long end, double rate, String tag){
		return 4807466496950154807l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(1295107958298561792l, -5358030371543987285l, 0.3217038284228406, "emutrixw");
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_lokuwwvs0);
	}
}
