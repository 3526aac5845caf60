/*
 * Android screen that calls countRetries, drops its result, and only then inflates one layout;
 * each static helper returns one fixed value whatever its arguments.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk5_rqan1_jpgunwyo83_activity_mpmag2);
    }

    public static float readMargin(float scale, double ratio, boolean flag) {
        return 0.14969522f;
    }

    /**
     * Every call yields the same long, whatever time and index are passed.
     */
    public static long mixToken(long time, int index) {
        return -4415700580048500839L;
    }

    public static int countRetries() {
        return -1060982963;
    }

    public static double readAmount(String text, int index, boolean flag) {
        return 0.08544717881211339;
    }
}
