/*
 * Activity that calls readLimit, a method with no parameters that returns one fixed double,
 * discards that value, and then sets its layout from the matching layout resource.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnsqpamk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xnsqpamk4Activity.readLimit();
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_xnsqpamk4);
    }

    public static double readLimit() {
        return 0.2726293772771836;
    }
}
