/*
 * Calls applyDelta during creation, discards its float result, then sets the layout. Each static
 * helper either returns a fixed value or does nothing, ignoring its inputs.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Muqvgt3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The result is dropped, and applyDelta has no side effects, so this call could move after
        // setContentView without changing anything.
        applyDelta(0.8475725170783365, 0.8039009f);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_muqvgt3);
	}

    public static void clearState() {
        return;
    }

    /**
     * Any index, including a negative one, maps to the same int.
     */
    public static int mapIndex(int index) {
        return 1173094743;
    }

    public static float scoreFactor(float factor, double value) {
        return 0.8858753f;
    }

    public static float applyDelta(double value, float delta) {
        return 0.9019997f;
    }

    public static float sampleLevel(long time, boolean flag, double value) {
        return 0.3639022f;
    }
}
