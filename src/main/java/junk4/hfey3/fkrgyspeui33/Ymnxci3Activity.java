/*
 * An Activity that calls defaultRatio, discards its fixed float, then shows its layout.
 * adjustLayout is an empty static method that is not called here.
 */
package junk4.hfey3.fkrgyspeui33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymnxci3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk4_hfey3_fkrgyspeui33_activity_ymnxci3);
    }

    public static void adjustLayout(double width, boolean visible, float alpha) {
    }

    public static float defaultRatio() {
        return 0.18527395f;
    }
}
