/*
 * Displays one screen after calling drawPoint with literal coordinates. drawPoint has an empty
 * body, so nothing is drawn and only the layout is shown.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PointActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawPoint(0.7573526421994264, 0.011972816203631442, 0.9829864F, 0.8034167F);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_vqguiaio8);
    }

    public static void drawPoint(double c, double offset, float c2, float c3) {
    }
}
