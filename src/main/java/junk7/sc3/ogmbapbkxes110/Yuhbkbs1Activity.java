/*
 * Inflates its layout on creation after one call to a limit helper that returns a constant.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuhbkbs1Activity extends Activity {

    /**
     * The limit is not derived from base or id; every input yields this int.
     */
    public static int computeLimit(int base, long id, boolean first, boolean second) {
        return -1282347300;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned limit is not kept, so the screen is unaffected.
        Yuhbkbs1Activity.computeLimit(47486609, -582006635162324149L, false, false);
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_yuhbkbs1);
    }
}
