/*
 * Shows one screen from a layout resource, calling lookupWeight before the layout is set. None of
 * the five static methods reads its parameters or any field. saveRecord has an empty body, and
 * each of the others returns one literal.
 */
package junk7.tilfv3.inxxpasgseb72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yewcnvfl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight(1574438295);
        setContentView(R.layout.junk7_tilfv3_inxxpasgseb72_activity_yewcnvfl3);
    }

    public static long mixValue(long seed, float weight) {
        return 5206282684567671042L;
    }

    public static float scaleAmount(double average, float scale, int offset) {
        return 0.69318515f;
    }

    public static void saveRecord(String name, long stamp) {
    }

    public static float lookupWeight(int offset) {
        return 0.81662697f;
    }

    public static boolean isEnabled(String name, double minimum, long stamp) {
        return true;
    }
}
