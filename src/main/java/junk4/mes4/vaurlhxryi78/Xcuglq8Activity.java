/*
 * Inflates a single layout in onCreate and afterwards calls checkFlag. The static helpers either
 * return constants or have empty bodies, and none reads its arguments.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcuglq8Activity extends Activity {

    public static String provideLabel() {
        return "jqya";
    }

    public static long provideSeed() {
        return -5801457937743749683L;
    }

    public static void recordSample(double ratio, double score, long seed) {
    }

    /**
     * Returns false for any inputs, including a null label or tag, since neither is dereferenced.
     */
    public static boolean checkFlag(boolean enabled, String label, String tag) {
        return false;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_xcuglq8);
        checkFlag(true, "tjcfsxto", "hputwctjx");
    }

}
