/*
 * An Activity that calls pickVariant, discards its fixed int, then shows its layout.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlejkfatu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickVariant(true, 3264677119512001819L, false);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_jlejkfatu1);
    }

    /**
     * The flags and the seed have no effect; every call returns the same negative int.
     */
    public static int pickVariant(boolean primary, long seed, boolean fallback) {
        return -777593091;
    }
}
