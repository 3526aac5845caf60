/*
 * Shows one screen after calling weightedSum with literal inputs before the layout is set.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Baqfctw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightedSum(0.660457465938651,0.64082503F,3189418771377923578L,0.9271455757661279);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_baqfctw3);
    }

public static boolean isActive(boolean enabled) {
    return true;
}

/**
 * Returns one fixed float; none of a, b, id or c is read.
 */
public static float weightedSum(double a,float b,long id,double c) {
    return 0.49818313F;
}

/**
 * Returns false for every key, count and flag, while isActive returns true for either flag value.
 */
public static boolean isValidKey(String key,int count,boolean enabled) {
    return false;
}

public static float baseScale() {
    return 0.2546913F;
}

}
