/*
 * Activity that inflates its layout and then calls estimateCost, ignoring its double result. The
 * class holds no fields.
 */
package junk6.lwfee7.wfjxuxmyknfsbu65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygcfd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwfee7_wfjxuxmyknfsbu65_activity_ygcfd4);
        Ygcfd4Activity.estimateCost(0.6658892229407348, 7549209177522525350L, "kgjfkveuqw");
    }

    /**
     * measureSize takes a string named scale but never reads it, returning one double for any
     * text.
     */
    public static double measureSize(String scale) {
        return 0.35916296950346815;
    }

    /**
     * estimateCost returns the same double whatever factor, offset and scale are given.
     */
    public static double estimateCost(double factor, long offset, String scale) {
        return 0.7149321727817366;
    }
}
