/*
 * Android activity that sets its layout on creation, then calls verifyInput. The static helpers
 * hold no state, and each returns a constant that does not depend on its parameters, so their call
 * order does not matter.
 */
package junk5.evyoh6.jvsrnvvb44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgjbu2Activity extends Activity {

    public static boolean isExpired(long offset) {
        return true;
    }

    public static double getFactor(int quantity, boolean ready) {
        return 0.6421513152343424;
    }

    public static boolean checkAccess(long offset, int name, boolean ready, float ratio) {
        return false;
    }

    public static String formatTitle(boolean flag, float limit, long duration) {
        return "edlcpfkea";
    }

    public static boolean verifyInput(String mode, double base, double threshold) {
        return false;
    }








    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

setContentView(R.layout.junk5_evyoh6_jvsrnvvb44_activity_hgjbu2);


        // Runs after setContentView; verifyInput always returns false here, and the result is not
        // kept.
        verifyInput("aorb", 0.8657128337090493, 0.9492737627810569);








    }
}
