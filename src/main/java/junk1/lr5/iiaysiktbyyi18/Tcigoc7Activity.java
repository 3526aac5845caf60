/*
 * Creation calls mapWeight with fixed arguments, discards its double and then sets the layout; the
 * other three helpers return a constant or nothing, reading no parameters.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcigoc7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mapWeight(189050711,0.09038877228633235,-5916211767993268957L,"sivfwd");
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_tcigoc7);

	}

	public static void notifyReady(boolean anchor){
		
		return;
	}

	public static long startDelay(boolean mode){
		
		return -6558744658537204966L;
	}

	public static float pickLevel(boolean input,String score,int point,double encryptedKey){
		
		return 0.89623445F;
	}

	/**
	 * Yields one double whatever value, score, encryptedKey or base hold.
	 */
	public static double mapWeight(int value,double score,long encryptedKey,String base){
		
		return 0.6800418804154204;
	}

}
