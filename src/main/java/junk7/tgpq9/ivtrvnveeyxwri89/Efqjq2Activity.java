/*
 * Inflates its layout after calling an index helper; both helpers return literals.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efqjq2Activity extends Activity {

    /**
     * Reports true even when left and right differ; the values and ids are not compared.
     */
    public static boolean isBalanced(double left, long leftId, double right, long rightId) {
        return true;
    }

    /**
     * The index is not derived from base or text, so a null text is accepted.
     */
    public static int computeIndex(boolean flag, int base, String text) {
        return 321472129;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is not kept and selects nothing.
        Efqjq2Activity.computeIndex(true, 723193615, "ipx");
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_efqjq2);
    }
}
