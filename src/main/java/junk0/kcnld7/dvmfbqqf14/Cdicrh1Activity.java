/*
 * Calls computeRatio, then inflates this activity's layout; both static helpers keep no state and
 * return fixed doubles whatever they are passed.
 */
package junk0.kcnld7.dvmfbqqf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdicrh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio();

        setContentView(R.layout.junk0_kcnld7_dvmfbqqf14_activity_cdicrh1);
}
/**
 * Gives the same result for any flag, label and size, including a null label.
 */
public static double computeWeight(boolean flag, String label, int size){return 0.6372332608444748;}

public static double computeRatio(){return 0.05601880511316948;}
}
