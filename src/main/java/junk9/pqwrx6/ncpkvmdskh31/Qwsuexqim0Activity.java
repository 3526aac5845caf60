/*
 * Inflates its layout on creation after calling a helper that returns a fixed float for any two
 * longs. The remaining static helpers return constants too, so no call depends on an earlier one.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwsuexqim0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAlpha(5388065623081525247L, -4930280595786266714L);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_qwsuexqim0);
    }

    public static float blendAlpha(long baseline, long complexity) {
        return 0.56927496F;
    }

    public static double baseRate() {
        return 0.3586496046191099;
    }

    public static float tintLevel() {
        return 0.40861356F;
    }

    /**
     * Returns the same literal for any payload, including null, since none of its arguments is
     * read.
     */
    public static java.lang.String formatCaption(java.lang.String payload, int ts, int token) {
        return "gsr";
    }

}
