package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper method returns a fixed value.
 */
public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot count is discarded, and countSlots returns the same value for any ratio or
        // flag.
        countSlots(0.7773875574330985, true);
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_pgloxq6);
    }

    public static int countSlots(double ratio, boolean flag) {
        return 68438091;
    }
}
