/*
 * Activity that calls getFactor, drops the result, then inflates one fixed layout; the prefix,
 * suffix and kind helpers each return a separate constant string.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhkgbrt3Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor(-5076481733419850935L, -1245273129);
        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_yhkgbrt3);
    }

    /**
     * Count and port are not read; the result is always the same float.
     */
    public static float getFactor(long count, int port) {
        return 0.9927849F;
    }

    public static String getPrefix() {
        return "tjaeb";
    }

    public static String getSuffix() {
        return "cjrmjs";
    }

    public static int getMode(final boolean flag, boolean cond) {
        return 1033004935;
    }

    public static String getKind() {
        return "tbenc";
    }

}
