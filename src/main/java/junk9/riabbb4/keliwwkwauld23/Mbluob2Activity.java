/*
 * Activity that calls getHint with literal values, drops the result, and inflates a fixed layout;
 * the helpers share no state.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbluob2Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHint("dvhdi", 0.4601134F);
        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_mbluob2);
    }

    /**
     * Returns the same string whatever str and delta are, so a null str is accepted.
     */
    public static String getHint(String str, float delta) {
        return "kkxsxg";
    }

    public static boolean isValid(long count, String data, long data2) {
        return true;
    }

    public static float getMargin(String label, String label2, float x, double alpha) {
        return 0.88676107F;
    }

    /**
     * The body is empty; no hint is stored or cleared.
     */
    public static void resetHint(final int size, final String label, final float speed) {
    }

}
