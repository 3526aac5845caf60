/*
 * Android screen that calls halfScale with a literal factor, ignores the result and inflates its
 * layout. Every static helper returns a constant and reads none of its arguments, so hashKey and
 * countWords give the same number for any text.
 */
package junk2.jxyfs7.uxpfowroyowygu80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwumpbxl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        halfScale(0.3927238f);
        setContentView(R.layout.junk2_jxyfs7_uxpfowroyowygu80_activity_hwumpbxl1);
    }

    public static double baseRatio() {
        return 0.07738111679334447;
    }
    public static float scoreRatio(double value, String text, float factor) {
        return 0.18030721f;
    }
    public static float halfScale(float factor) {
        return 0.15868413f;
    }
    public static long hashKey(String text, boolean flag, long count) {
        return -7255188115366446580L;
    }
    public static int countWords(String text, long count, boolean flag, String label) {
        return 1885755924;
    }
}
