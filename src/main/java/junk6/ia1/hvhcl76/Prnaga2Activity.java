/*
 * Activity that calls computeChecksum with four arguments, drops the result, and then inflates its
 * layout. applyOptions does nothing, the remaining static methods return literals, and they share
 * no fields.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prnaga2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prnaga2Activity.computeChecksum(-7220178806859888547L, 1195515, 0.7940033F, -6162801147456543961L);
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_prnaga2);
    }

    public static String formatCode(int offset, double value) {
        return "pareen";
    }

    public static boolean isVisible() {
        return false;
    }

    public static void applyOptions(int mode, boolean marker, boolean flag) {
    }

    /**
     * None of the three strings is read, so null values give the same float.
     */
    public static float measureLength(String label, String tag, long seed, String type) {
        return 0.2838807F;
    }

    /**
     * The checksum is a constant: seed, offset, limit and marker are never combined, so no
     * overflow can arise.
     */
    public static long computeChecksum(long seed, int offset, float limit, long marker) {
        return 7108237613112405291L;
    }
}
