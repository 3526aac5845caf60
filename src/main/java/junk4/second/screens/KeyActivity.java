/*
 * Runs a key match before showing a fixed layout. The match always yields false and the range
 * check always yields true, since neither reads its arguments.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey(1894550898, "kjngxo", "uiydcwbesf");
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_cytjpyw4);
    }

    public static boolean isInRange(int weight, long scaleFactor, long token) {
        return true;
    }

    /**
     * No comparison of the strings takes place.
     */
    public static boolean matchesKey(int count, String reference, String intensity) {
        return false;
    }
}
