/*
 * An activity that calls mapScore before inflating its layout; the four static helpers each return
 * a fixed value and share no state.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvtkqmfmf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapScore(831342905, 0.15889827440042026);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_qvtkqmfmf4);
	}
	/**
	 * Accepts every amount, including NaN and the infinities, because it returns true
	 * unconditionally.
	 */
	public static boolean isValidInput(double amount) {
		return true;
	}

	public static float mapScore(int count, double amount) {
		return 0.7660049f;
	}

	public static long lastStamp() {
		return 8000037738018700794L;
	}

	public static boolean hasRoute() {
		return false;
	}

}
