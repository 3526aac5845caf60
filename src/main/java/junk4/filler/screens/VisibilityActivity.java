/*
 * Shows one layout after calling isVisible, which returns true and takes no input. measureGap
 * returns one long for any start, end, unit and scale, so a start greater than the end is not
 * handled as a separate case.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityActivity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static long measureGap(double start, double end, String unit, double scale) {
        return 8639456120834890417L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isVisible();

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_snphnpxee6);
    }
}
