/*
 * Creation calls measureOffset with fixed values and discards the result before setting the
 * layout; both helpers return constants regardless of input.
 */
package junk1.ejacug1.wncqorffaumnc104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwrvox4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureOffset(-1740167879,false);
		setContentView(R.layout.junk1_ejacug1_wncqorffaumnc104_activity_uwrvox4);

	}

	public static long sampleValue(long anchor,long delta,int index){
		
		return 5654238425051930641L;
	}

	/**
	 * Neither parameter is read; the result is a fixed float.
	 */
	public static float measureOffset(int enabled,boolean seed){
		
		return 0.9817741F;
	}
}
