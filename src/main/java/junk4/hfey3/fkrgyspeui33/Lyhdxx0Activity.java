/*
 * An Activity that calls defaultScale, ignores its fixed float result, then shows its layout. No
 * scale is applied to any view.
 */
package junk4.hfey3.fkrgyspeui33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyhdxx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk4_hfey3_fkrgyspeui33_activity_lyhdxx0);
    }

    public static float defaultScale() {
        return 0.8507346f;
    }
}
