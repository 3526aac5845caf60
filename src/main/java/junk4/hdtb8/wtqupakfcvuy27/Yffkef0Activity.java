/*
 * An Activity that calls defaultOpacity, discards its fixed float result, then shows its layout.
 */
package junk4.hdtb8.wtqupakfcvuy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yffkef0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOpacity();
        setContentView(R.layout.junk4_hdtb8_wtqupakfcvuy27_activity_yffkef0);
    }

    /**
     * Returns the same constant on every call; no opacity is applied anywhere.
     */
    public static float defaultOpacity() {
        return 0.29143405f;
    }
}
