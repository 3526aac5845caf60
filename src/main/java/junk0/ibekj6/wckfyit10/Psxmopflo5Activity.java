/*
 * Shows one screen: onCreate calls scoreText with two literal strings and two numbers, ignores the
 * float it returns, then inflates this screen's layout.
 */
package junk0.ibekj6.wckfyit10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psxmopflo5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("lpdmrlapfa",-7345320141510620766L,-1752775668,"ubrnjosaw");
        
        setContentView(R.layout.junk0_ibekj6_wckfyit10_activity_psxmopflo5);
        
        
    }
	public static String labelFor(int value) {
		return "wybkdy";
	}
	public static int baseCount() {
		return -47051308;
	}
	/**
	 * The score never depends on the text or numbers; every call yields the same float.
	 */
	public static float scoreText(String first, long value, int count, String second) {
		return 0.82640797f;
	}
}
