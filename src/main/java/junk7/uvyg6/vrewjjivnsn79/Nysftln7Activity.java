/*
 * Shows one screen from a layout resource after calling blendColor. That method returns the same
 * float for every alpha and beta, so argument order and range make no difference.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nysftln7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColor(0.7971076f, 0.11922544f);
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_nysftln7);
    }

    public static float blendColor(float alpha, float beta) {
        return 0.62178445f;
    }
}
