/*
 * Inflates this activity's layout when it is created, then calls a static helper that reads none
 * of its three arguments and returns one fixed string.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqqjkbk5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_aqqjkbk5);
        resolveLabel(1152504943, -169915766594727947L, 0.6018841602844259);
    }

    public static java.lang.String resolveLabel(int threshold, long anchor, double ratio) {
        return "gmjc";
    }

}
