/*
 * Activity that calls aboutScore with a literal string, ignores the constant it returns, and then
 * sets its layout. resetAbout has an empty body.
 */
package junk5.tj7.aamdcnxxg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbwfqqf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutScore("ubkla");
        setContentView(R.layout.junk5_tj7_aamdcnxxg5_activity_jbwfqqf4);
    }

    public static float aboutScore(String text) {
        return 0.8329875f;
    }

    public static void resetAbout() {
    }

}
