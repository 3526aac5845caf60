/*
 * Displays one screen after a single call to measureValue, whose result is discarded.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureValue("xwoayae", 0.37817979144679714, 0.75821936F, 0.5719577F);
        setContentView(R.layout.junk8_pueae4_bocygeyh48_activity_tnmpy4);
    }

    /**
     * Ignores label, score, weight and error and returns the same double each time, so no input,
     * including null, changes the result.
     */
    public static double measureValue(String label, double score, float weight, float error) {
        return 0.2930410412239821;
    }
}
