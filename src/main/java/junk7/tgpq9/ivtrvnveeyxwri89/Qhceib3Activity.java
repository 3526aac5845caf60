/*
 * Shows its layout after one pending check that returns a constant.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhceib3Activity extends Activity {

    /**
     * Reports false for every text and id, null text included.
     */
    public static boolean isPending(String text, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not used to decide anything before the layout is inflated.
        Qhceib3Activity.isPending("prrq", -2953094028418967683L);
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_qhceib3);
    }
}
