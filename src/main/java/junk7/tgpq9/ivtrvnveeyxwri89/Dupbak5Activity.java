/*
 * Shows its layout on creation and does nothing else; the three static helpers return fixed
 * numbers.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dupbak5Activity extends Activity {

    /**
     * All four arguments are ignored, so the rate stays the same for any input.
     */
    public static float computeRate(int first, int second, double factor, int third) {
        return 0.7589797F;
    }

    /**
     * The weight depends on neither base nor flag.
     */
    public static double computeWeight(int base, boolean flag) {
        return 0.8219304494368803d;
    }

    /**
     * The ratio is fixed and involves no division, so zero inputs cannot occur.
     */
    public static float getRatio() {
        return 0.16786003F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout right after the required super call.
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_dupbak5);
    }
}
