/*
 * Shows one screen from its layout resource, then calls computeIndex. Each static helper returns a
 * fixed constant whatever its parameters. The class holds no fields, so there is no shared state
 * and no required call order.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvcsqi3Activity extends Activity {

    public static int computeIndex(long seed, int sample) {
        return 1232219776;
    }

    public static float fetchWeight(double rate, String tag) {
        return 0.0980925F;
    }

    public static double sampleRate() {
        return 0.7596476383282263;
    }

    public static String formatKey(float ratio, long shift, double factor, boolean enabled) {
        return "dycyxxsep";
    }

    public static int pickLevel(boolean enabled, double rate, int ratio, int threshold) {
        return 1635733687;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_mvcsqi3);
        // The returned int is not kept, and because computeIndex reads neither argument, any seed
        // or sample yields the same value.
        computeIndex(6563397645248808532L, -965074949);
    }

}
