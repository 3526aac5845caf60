/*
 * Activity that calls getColor with four float literals, drops the result, then inflates one fixed
 * layout.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfqicxy4Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getColor(0.9183215F, 0.44745916F, 0.23840123F, 0.37625825F);
        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_vfqicxy4);
    }

    public static float getAlpha(int height, float mass, String prefix) {
        return 0.13739318F;
    }

    /**
     * The body is empty, so there is no selection state to clear.
     */
    public static void clearSelection() {
    }

    public static boolean isLocked(int x, long count) {
        return true;
    }

    public static long getHandle(int priority, int timeout, boolean active) {
        return -386637235229514325L;
    }

    /**
     * The channel values are not combined; the same long comes back for any input.
     */
    public static long getColor(float red, float green, float blue, float alpha) {
        return 3753053074622474658L;
    }

}
