/*
 * Activity that calls nextIndex, ignores its result, and then sets its layout. The other static
 * helpers return fixed values or do nothing, and none of them is called here.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekfbp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextIndex();

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_ekfbp6);
	}

    public static int hashValues(long first, long second, long third, double weight) {
        return 1795406072;
    }

    public static double measureWeight() {
        return 0.48827914018853613;
    }

    public static float blendLevel(double a, double b, double c) {
        return 0.17108184F;
    }

    /**
     * The body is empty: the shift argument is accepted and discarded, so calling this changes
     * nothing.
     */
    public static void applyShift(float shift) {
    }

    public static int nextIndex() {
        return -913339653;
    }
}
