/*
 * Calls applyOffset with fixed coordinates before inflating its layout. applyOffset returns
 * immediately, so no view is moved, and measureSimilarity gives one constant for any pair of
 * strings.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvjgm2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        applyOffset(0.78273696f, 0.21602046f, false, 1696845978);

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_kvjgm2);
	}

    public static void applyOffset(float x, float y, boolean flag, int count) {
        return;
    }

    public static float measureSimilarity(String first, String second) {
        return 0.103434026f;
    }
}
