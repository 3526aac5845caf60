/*
 * Activity that calls getAverage, drops the result, then inflates one fixed layout.
 */
package junk9.xvkbob3.vekmoltfjnq101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdajfjh4Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAverage();
        setContentView(R.layout.junk9_xvkbob3_vekmoltfjnq101_activity_hdajfjh4);
    }

    /**
     * Never compares query with data; returns false even for identical strings.
     */
    public static boolean isMatch(String query, int mask, float delta, String data) {
        return false;
    }

    public static long getWindow(long count, int width, float delta) {
        return 2492122846584189105L;
    }

    /**
     * No values are averaged; a fixed double is returned.
     */
    public static double getAverage() {
        return 0.41214411866250933;
    }

}
