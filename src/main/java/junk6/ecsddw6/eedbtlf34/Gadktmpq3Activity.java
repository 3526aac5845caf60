/*
 * Activity that calls measureOffset before setting its layout. The static helpers ignore their
 * parameters and return literals or do nothing, so they keep no state.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gadktmpq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gadktmpq3Activity.measureOffset(-3000027503636330819L, 1392134484);
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_gadktmpq3);
    }

    /**
     * parseTimeout never reads its string, so a null, empty or malformed value still yields the
     * same long without throwing.
     */
    public static long parseTimeout(String value) {
        return 6850513064921392074L;
    }

    public static float measureOffset(long seed, int offset) {
        return 0.29813117F;
    }

    public static void showHint(String message) {
    }

    public static float readScale() {
        return 0.203152F;
    }
}
