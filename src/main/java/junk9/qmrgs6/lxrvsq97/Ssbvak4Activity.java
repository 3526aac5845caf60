/*
 * Inflates its layout on creation after calling a filter check that ignores all four arguments and
 * returns false. The id helper returns one fixed int.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssbvak4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is not examined, so the layout is inflated whatever the filter
        // check gives.
        applyFilter(1985128242, "jftpvx", 1701670220, 0.7415482287929305);
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_ssbvak4);
    }

    public static int widgetId() {
        return 1209622999;
    }

    public static boolean applyFilter(int ts, java.lang.String ratio, int seed, double anchor) {
        return false;
    }

}
