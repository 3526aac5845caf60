/*
 * An Activity that calls scaleByFlag before showing its layout and drops the fixed float it
 * returns.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Habqrp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByFlag("muyik", true, 4436768984351916051L);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_habqrp0);
    }

    public static float scaleByFlag(String name, boolean flag, long seed) {
        return 0.07782686f;
    }

    /**
     * Returns the same long whether start is below, above or equal to end.
     */
    public static long computeOffset(float start, double scale, float end) {
        return 6190966297275148093L;
    }
}
