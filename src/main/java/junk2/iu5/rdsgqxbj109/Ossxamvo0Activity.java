/*
 * Android screen that passes a literal value to adjustValue, ignores the adjusted result and
 * inflates its layout. roundScale and buildFlag also return fixed values, whatever count or flags
 * they receive.
 */
package junk2.iu5.rdsgqxbj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ossxamvo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustValue(0.023810149408286407);
        setContentView(R.layout.junk2_iu5_rdsgqxbj109_activity_ossxamvo0);
    }

    public static float roundScale(long count) {
        return 0.995847f;
    }
    public static double adjustValue(double value) {
        return 0.6024239689540802;
    }
    public static String buildFlag(boolean flag, boolean enabled) {
        return "eoa";
    }
}
