/*
 * Activity that shows its own layout on creation. Its static helpers return fixed values and
 * ignore their arguments, and none of them touches shared state.
 */
package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erpga1Activity extends Activity {

    public static double ratio() {
        return 0.06042348084767024;
    }

    /**
     * Empty body, so any value of a has no effect.
     */
    public static void applyAlpha(float a) {
    }

    public static float sample(int n) {
        return 0.2856732f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio();
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_erpga1);
    }
}
