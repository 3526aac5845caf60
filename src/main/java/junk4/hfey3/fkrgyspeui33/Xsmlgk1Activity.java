/*
 * An Activity that calls describeRange before showing its layout. The helpers ignore their
 * arguments and return fixed values, except updateWindow, which does nothing.
 */
package junk4.hfey3.fkrgyspeui33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsmlgk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded. Start is negative and end is positive here, but any
        // other pair would give the same result.
        describeRange(-4147557072206273358L, 1100914902276070603L);
        setContentView(R.layout.junk4_hfey3_fkrgyspeui33_activity_xsmlgk1);
    }

    public static long pickTimestamp(float factor, String name, long base) {
        return -6704005225661599109L;
    }

    public static String describeRange(long start, long end) {
        return "kyu";
    }

    public static String buildMessageKey(String prefix, String suffix, 
            float weight, long id) {
        return "sbitjyurj";
    }

    public static void updateWindow(float left, long start, long end, 
            float right) {
    }
}
