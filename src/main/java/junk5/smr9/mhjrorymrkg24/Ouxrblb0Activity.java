/*
 * Activity that calls isSettingsEnabled during creation, ignores the answer, and sets its layout.
 * The helpers either return fixed values or do nothing, whatever input they get.
 */
package junk5.smr9.mhjrorymrkg24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouxrblb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSettingsEnabled(0.3993603f);
        setContentView(R.layout.junk5_smr9_mhjrorymrkg24_activity_ouxrblb0);
    }


    public static boolean isSettingsEnabled(float value) {
        return true;
    }

    public static String settingsLabel() {
        return "eaiohj";
    }

    /**
     * The body is empty: key and value are neither read nor stored.
     */
    public static void applySettings(String key, double value) {
    }

}
