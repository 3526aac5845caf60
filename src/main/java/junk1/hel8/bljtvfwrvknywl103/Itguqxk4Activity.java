/*
 * Creation calls pairCode with fixed strings and numbers, discards the long it returns, then sets
 * the layout; the other helpers return constants or do nothing.
 */
package junk1.hel8.bljtvfwrvknywl103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itguqxk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pairCode(1743752269,"ytksasyur","vgasrnkjgl",0.072556674F);
		setContentView(R.layout.junk1_hel8_bljtvfwrvknywl103_activity_itguqxk4);

	}

	public static int tallyValue(long window,double sample,boolean seed,long score){
		
		return -1886479686;
	}

	public static void flushBuffer(float limit){
		
		return;
	}

	public static double ratioFor(long seed){
		
		return 0.8270600488380606;
	}

	/**
	 * Neither string is read, so a null anchor or value still yields the same long.
	 */
	public static long pairCode(int input,String anchor,String value,float sample){
		
		return -2573868632480118248L;
	}
}
