/*
 * Android screen that calls buildHeader, discards the header string and then inflates its layout.
 * logPair has an empty body, and countItems and scaleBy return constants for any count or index.
 */
package junk2.iu5.rdsgqxbj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orjysydj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk2_iu5_rdsgqxbj109_activity_orjysydj3);
    }

    public static void logPair(double value, long count) {
    }
    public static int countItems(long count, int index) {
        return -1212383700;
    }
    public static float scaleBy(long count) {
        return 0.09615499f;
    }
    public static String buildHeader() {
        return "xgtxinfki";
    }
}
