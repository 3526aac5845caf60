/*
 * Activity that calls feedHeader with two literal ints, discards the fixed string it returns, and
 * then sets its layout.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhwieawgk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedHeader(-844749230, -976888063);
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_lhwieawgk4);
    }

    public static String feedHeader(int first, int second) {
        return "swctplixf";
    }

}
