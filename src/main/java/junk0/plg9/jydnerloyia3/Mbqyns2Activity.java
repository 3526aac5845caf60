/*
 * Sets its layout and then calls computeMetric, which returns a fixed double.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbqyns2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_mbqyns2);
    computeMetric();
}
/**
 * Returns true for any value, name and index, including a null name.
 */
public static boolean checkActive(long value, String name, boolean index){return true;}
public static double computeMetric(){return 0.7931674362156628;}
}
