/*
 * Activity that calls checkActive before setting its layout and ignores the boolean it gets back.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuciqy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iuciqy0Activity.checkActive();
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_iuciqy0);
    }

    /**
     * scoreSample returns one float constant; its string seed is never read, so null is accepted.
     */
    public static float scoreSample(double count, float label, String seed, float offset) {
        return 0.25648797F;
    }

    /**
     * Returns true without checking any condition.
     */
    public static boolean checkActive() {
        return true;
    }
}
