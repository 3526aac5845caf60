/*
 * Shows one screen, first calling ratioForLabel with false and a literal label; each helper
 * returns a fixed value irrespective of input.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyfjn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioForLabel(false,"swlm");

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_fyfjn6);
    }

public static boolean isFlagged(boolean enabled) {
    return true;
}

/**
 * Same float for both flag values and any label, null included.
 */
public static float ratioForLabel(boolean enabled,String label) {
    return 0.29412162F;
}

public static long seedFor(double scale,boolean enabled,String name) {
    return 7590623817175268069L;
}

public static String tagName(float ratio,int count,boolean enabled,int limit) {
    return "umw";
}

/**
 * Returns one fixed int for any ratio and for either string, null included.
 */
public static int countTags(float ratio,String first,String second) {
    return 196418617;
}

}
