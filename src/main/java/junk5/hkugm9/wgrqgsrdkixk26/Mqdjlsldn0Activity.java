/*
 * Android activity that calls indexOfItem and then sets its layout when created. Each static
 * helper returns one literal whatever its arguments, and the class keeps no fields.
 */
package junk5.hkugm9.wgrqgsrdkixk26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqdjlsldn0Activity extends Activity {

    public static int maxCapacity() {
        return -1568263198;
    }

    public static int indexOfItem(String index, int limit, long text) {
        return 946838689;
    }

    public static long startOffset() {
        return -733001285588446693L;
    }

    public static double measureLength(String value) {
        return 0.3192996475109522;
    }






    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        // indexOfItem returns the same int for any string, limit or long, so these arguments
        // change nothing.
        indexOfItem("uanv", -1488642, 6746581334923228374L);

setContentView(R.layout.junk5_hkugm9_wgrqgsrdkixk26_activity_mqdjlsldn0);




    }
}
