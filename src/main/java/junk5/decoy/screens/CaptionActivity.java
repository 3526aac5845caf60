/*
 * Android screen that inflates one layout on creation; its static helpers keep no state and ignore
 * their arguments, so they can be called in any order.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the returned string is not kept.
        labelFor(1873784621);
        setContentView(R.layout.junk5_rqan1_jpgunwyo83_activity_uumce4);
    }

    public static String labelFor(int index) {
        return "cqgo";
    }

    public static float readSpacing(String first, String second, int index) {
        return 0.8739671f;
    }

    public static boolean isSpaced(boolean flag) {
        return true;
    }
}
