/*
 * Calls blendRatio with literal arguments, discards the double it returns, and then sets the
 * layout. blendRatio, sampleWindow and accumulateTotal return constants, while adjustBounds and
 * tickBounds have empty bodies, so no call alters state.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rofcvvcyf3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendRatio(0.74835354F, "ndbbvvrhx", -6132491995706138399L);
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_rofcvvcyf3);
	}
	
	public static double blendRatio(float weight, String label, long stamp) 
	{
		return 0.8772873963652205; 
	}
	public static double sampleWindow(long stamp, boolean inclusive) 
	{
		return 0.317906561024869; 
	}
	/**
	 * The total does not depend on amount or count.
	 */
	public static long accumulateTotal(double amount, long count) 
	{
		return 2190344919244530850L; 
	}
	/**
	 * Has no effect, and the three coordinates are not stored.
	 */
	public static void adjustBounds(double left, double top, double right) 
	{
		
	}
	/**
	 * Empty, so no stamp or delta is applied.
	 */
	public static void tickBounds(long stamp, double delta) 
	{
		
	}
}
