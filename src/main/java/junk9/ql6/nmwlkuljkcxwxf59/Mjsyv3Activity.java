/*
 * Calls an empty-bodied static method with a string and a float, then inflates its layout, so the
 * call leaves nothing behind.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjsyv3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawRoute("xpfi", 0.63893306F);
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_mjsyv3);
    }

    public static void drawRoute(java.lang.String payload, float delta) {
    }

}
