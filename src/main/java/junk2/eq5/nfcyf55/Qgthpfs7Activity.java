/*
 * Activity that inflates its layout and then calls applyPadding, an empty method. The other
 * helpers return constants, so their offsets, scales, sizes and slots do not change with their
 * arguments.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgthpfs7Activity extends Activity{
	
	public static double computeOffset(int level, int code, String label){
		return 0.002803046969867218;
	}
	public static void applyPadding(double threshold, float factor){}
	public static double scaleForIndex(int index){
		return 0.8491061358499501;
	}
	public static int defaultSize(){
		return 1532390083;
	}
	/**
	 * Returns 337669370 for any index, even a negative one, and reads neither weight nor offset.
	 */
	public static int computeSlot(int index, double weight, double offset){
		return 337669370;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_qgthpfs7);
		applyPadding(0.18393418807933726, 0.2053898f);
	}
	 
	
}
