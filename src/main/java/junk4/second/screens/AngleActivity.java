/*
 * Shows a fixed layout after fetching a constant angle. Each static helper here either returns a
 * literal or, for the cache update, does nothing, so no cache or other state carries over between
 * calls.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AngleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle();
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_isbuk1);
    }

    public static float getOpacity(int id, long intensity) {
        return 0.3162099f;
    }

    public static double getAngle() {
        return 0.778961377226495d;
    }

    /**
     * Returns a fixed negative long; the index string is never read, so null is accepted.
     */
    public static long computeOffset(int intensity, float value, String index) {
        return -3536339768104974230L;
    }

    public static String getLocaleCode() {
        return "umbfi";
    }

    public static void updateCache(boolean scaleFactor, double mode, String offset) {
    }
}
