/*
 * Only sets its layout in onCreate and calls none of its own helpers. The five static methods are
 * independent and keep no state. canStart and verifyToken always return true, isLocked always
 * returns false, and readLimit and weighLimit return fixed numbers whatever inputs they get.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpjbkrwkt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_kpjbkrwkt0);
    }

    public static boolean canStart(long delta, float scale) {
        return true;
    }

    public static boolean isLocked(boolean mode, long total, String label) {
        return false;
    }

    public static boolean verifyToken(String seed, boolean switched, String label, int diff) {
        return true;
    }

    public static int readLimit() {
        return 1241201389;
    }

    public static float weighLimit(String pool, float limit, int base) {
        return 0.0890038f;
    }
}
