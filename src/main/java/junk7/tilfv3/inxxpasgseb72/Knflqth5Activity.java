/*
 * Shows one screen from a layout resource after calling hashLabel. Both static methods return
 * constants that do not depend on their arguments, so no input, a null label included, changes the
 * outcome.
 */
package junk7.tilfv3.inxxpasgseb72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knflqth5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(-1975682669, "fwbehjm");
        setContentView(R.layout.junk7_tilfv3_inxxpasgseb72_activity_knflqth5);
    }

    public static long hashLabel(int code, String label) {
        return 5769942769903948541L;
    }

    public static int computeCode(boolean flag, double score, double threshold, String label) {
        return 1135269986;
    }
}
