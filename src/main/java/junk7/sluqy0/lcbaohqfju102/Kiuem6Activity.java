/*
 * Inflates its layout after one call to a priority getter that returns a constant.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kiuem6Activity extends Activity {

    /**
     * The same priority comes back on every call.
     */
    public static int getPriority() {
        return 395605116;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned priority is not stored or applied.
        Kiuem6Activity.getPriority();
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_kiuem6);
    }
}
