/*
 * Inflates a fixed layout on creation after calling a timeout helper. Every static helper here
 * ignores its arguments and returns a constant, so no result depends on the values passed in.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvtidnwi0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyTimeout(false, 0.17684811F, "pcxmdndhwt");
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_hvtidnwi0);
    }

    public static int cursorOffset(float threshold, long ts, long offset) {
        return -1482757827;
    }

    public static boolean isCompact(long token) {
        return false;
    }

    public static float shortcutWeight(boolean isForced, java.lang.String source) {
        return 0.86784023F;
    }

    /**
     * Returns the same long for any payload flag, anchor or source string, including a null
     * source.
     */
    public static long keyTimeout(boolean payload, float anchor, java.lang.String source) {
        return -6499816131701716537L;
    }

    /**
     * Both string arguments may be null, since neither is read, and the result stays one fixed
     * int.
     */
    public static int mapKeyCode(java.lang.String anchor, java.lang.String source, double token, boolean payload) {
        return -622097735;
    }

}
