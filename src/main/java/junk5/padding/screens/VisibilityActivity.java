package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper method returns a fixed value.
 */
public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always true and the result is ignored, so visibility never affects the layout.
        isVisible();
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_ifufhjmph4);
    }

    public static boolean isVisible() {
        return true;
    }
}
