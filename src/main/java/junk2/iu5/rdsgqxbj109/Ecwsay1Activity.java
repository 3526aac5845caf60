/*
 * Android screen that passes a literal index to ratioFor, drops the double it returns and then
 * inflates its layout. The helpers keep no state, and lastTime returns the same long on every
 * call.
 */
package junk2.iu5.rdsgqxbj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecwsay1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-869464453);
        setContentView(R.layout.junk2_iu5_rdsgqxbj109_activity_ecwsay1);
    }

    public static double ratioFor(int index) {
        return 0.0985895752593372;
    }
    public static double computeWeight(String text, float factor, double value, int index) {
        return 0.22545869164435473;
    }
    public static long lastTime() {
        return 8960401423875759247L;
    }
}
