/*
 * Creation calls sampleLevel with fixed arguments and ignores its float before setting the layout;
 * every helper returns a constant regardless of input.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uawjwwvv5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
sampleLevel(992442383,-4197090625227343711L,false,1642746630);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_uawjwwvv5);

	}

	public static long baseTimestamp(){
		
		return -3788852809876106432L;
	}

	/**
	 * The value argument is not read; the same int is returned each time.
	 */
	public static int clampCount(int value){
		
		return 1562363406;
	}

	public static float sampleLevel(int offset,long anchor,boolean input,int input2){
		
		return 0.44352138F;
	}

}
