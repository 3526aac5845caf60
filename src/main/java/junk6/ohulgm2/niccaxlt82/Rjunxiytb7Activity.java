/*
 * Calls resetTimer with a fixed long before setting the layout; resetTimer returns immediately
 * without reading its argument, so nothing is reset.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjunxiytb7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetTimer(1860134810280201765L);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_rjunxiytb7);
	}

    public static void resetTimer(long time) {
        return;
    }
}
