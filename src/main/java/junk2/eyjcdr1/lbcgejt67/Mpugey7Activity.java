/*
 * Android screen that passes a literal factor to toScale, discards the answer and inflates its
 * layout. Its static helpers keep no state: applyOffset has an empty body and the others return
 * constants.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpugey7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(0.3241011f);
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_mpugey7);
    }

    public static void applyOffset(double value, int index) {
    }
    public static float toScale(float factor) {
        return 0.34576106f;
    }
    public static boolean isEnabled(String text, long count, float factor, int index) {
        return true;
    }
    public static String buildTag(int index, long count, int size) {
        return "pgfnal";
    }
}
