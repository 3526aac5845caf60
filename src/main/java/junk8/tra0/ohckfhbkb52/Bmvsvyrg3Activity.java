/*
 * Activity whose onCreate reads a constant from readCounter, discards it, and inflates its layout.
 * The remaining static helpers either return fixed values or have empty bodies.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmvsvyrg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readCounter();

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_bmvsvyrg3);
	}

    public static long readCounter() {
    	return -7884384145088588688L;
    }

    public static void flushLog(long time, String message, long id) {
    }

    public static boolean isLocked() {
    	return false;
    }

    public static int sumTotals(int count, long total, String label, double weight) {
    	return 2040660572;
    }

    /**
     * Neither ticks nor delta is used, so no overflow can come from combining them, and the result
     * is constant.
     */
    public static long adjustTicks(long ticks, int delta) {
    	return -6061416871101384637L;
    }
}
