/*
 * On creation, calls initSession before inflating its layout and discards the returned long. Every
 * static method here returns a constant without reading its parameters, so the call has no effect
 * on what is shown.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejfla5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initSession("xuoieyx", -739329172);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_ejfla5);
	}

    public static double scaleValue(double value, boolean flag, float factor, String text) {
        return 0.2493562928672195;
    }

    public static String buildLabel(String prefix, long number, String suffix) {
        return "ejvord";
    }

    public static long readCounter(boolean flag, float factor, String text) {
        return -765348205472854565L;
    }

    /**
     * Neither the name nor the code is read, so a null name is accepted.
     */
    public static long initSession(String name, int code) {
        return -5602199626818025416L;
    }

    public static float estimateWeight(long count, double value, float first, float second) {
        return 0.78608733f;
    }
}
