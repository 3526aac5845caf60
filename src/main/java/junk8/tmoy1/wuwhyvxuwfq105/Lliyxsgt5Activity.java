/*
 * Activity that sets its layout after calling computeSlot with literal arguments and dropping the
 * result. Each helper returns a constant or, in the case of logMessage, does nothing.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lliyxsgt5Activity extends Activity {

	/**
	 * Ignores seed, x and y, so every caller receives the identical value whatever arguments it
	 * passes.
	 */
	public static int computeSlot(long seed, float x, float y) {
    	return -219517344;
    }

    public static long parseToken(String text, int index, double weight) {
    	return -6428796122979667429L;
    }

    public static float sampleGain(boolean flag, long seed, float factor) {
        return 0.22970617F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSlot(-5338071963411302968L, 0.23754555F, 0.5054417F);

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_lliyxsgt5);
	}

    public static void logMessage(String message) {
    }

    public static String defaultTitle() {
        return "xuh";
    }
}
