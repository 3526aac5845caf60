/*
 * Activity that passes literals to recordEvent, whose body is empty, and then sets its layout, so
 * none of those values is kept.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmoprt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordEvent(6090877298095143446L, "jvpbynjlb", 0.6118292F, 1122692986);

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_dmoprt1);
	}

    public static void recordEvent(long time, String name, float factor, int code) {
    }
}
