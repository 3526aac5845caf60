/*
 * Activity that calls resetState and then inflates its layout. resetState has an empty body and
 * the class holds no fields, so the call changes nothing.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqjsbkv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iqjsbkv7Activity.resetState();
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_iqjsbkv7);
    }

    public static void resetState() {
    }
}
