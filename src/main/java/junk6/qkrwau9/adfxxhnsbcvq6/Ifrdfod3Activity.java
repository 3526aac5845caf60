/*
 * Calls validateInput on fixed strings before inflating the layout and ignores the result. Every
 * helper returns a constant, so validation cannot fail, and nothing is described or summarized
 * from input.
 */
package junk6.qkrwau9.adfxxhnsbcvq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifrdfod3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        validateInput("lcs", "tpe", 0.00985831f);

		setContentView(R.layout.junk6_qkrwau9_adfxxhnsbcvq6_activity_ifrdfod3);
	}

    public static String describeItem(long id, String name) {
        return "mjbv";
    }

    public static double defaultThreshold() {
        return 0.7265034229387202;
    }

    /**
     * Returns true even for null or empty strings.
     */
    public static boolean validateInput(String first, String second, float factor) {
        return true;
    }

    public static String summarize(double value) {
        return "vovnfdetiy";
    }
}
