/*
 * Android activity that calls recordTick and then sets its layout when created. updateBalance and
 * recordTick have empty bodies, and the other static helpers return fixed literals, so no balance
 * or tick is stored anywhere.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvwqdk4Activity extends Activity {

    public static void updateBalance(double step, float value, float position) {}

    public static void recordTick(long amount, double value, long quantity) {}

    public static String formatCode(long quantity, long quantity2, float limit) {
        return "besyjxsj";
    }

    public static float computeScale(int name, int id, double quantity) {
        return 0.50356406F;
    }

    public static int countHits(String label, long quantity, float position) {
        return 437311071;
    }




    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        // recordTick ignores its arguments, so this call has no observable effect before the
        // layout is set.
        recordTick(7722284558918180453L, 0.08152087662542962, -4845422363812823540L);
setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_vvwqdk4);





    }
}
