/*
 * Displays one screen from its layout resource. Each static helper returns a constant no matter
 * what is passed, and onCreate calls one of them first.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crdgled2Activity extends Activity {

    public static long pickTimestamp(long seed, double factor, boolean enabled, boolean flag) {
        return -1324910164150853033L;
    }

    public static double estimateOffset(String label, double factor, long seed) {
        return 0.22477010635096595;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and the helper touches no state, so this line does not affect the
        // layout set below.
        pickTimestamp(-3730244941317377800L, 0.4704227311762532, false, false);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_crdgled2);
    }

}
