/*
 * An Activity that shows its layout and afterwards calls computeDelay, whose fixed double result
 * is discarded.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqbyrsn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_uqbyrsn6);
        computeDelay();
    }

    /**
     * No delay is applied anywhere; the value is a constant.
     */
    public static double computeDelay() {
        return 0.8863661679509744d;
    }
}
