/*
 * Shows one screen from its layout after calling readScale. clearCache has an empty body, and the
 * other static methods return literals without reading their parameters or any shared state, so
 * call order does not matter.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txndxu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_txndxu5);
    }

    public static void clearCache() {}

    public static String buildName(int value, float weight) {
        return "ishw";
    }

    public static float weighValue(float base, boolean flag, double salt, String label) {
        return 0.17297804f;
    }

    public static float readScale() {
        return 0.2854874f;
    }
}
