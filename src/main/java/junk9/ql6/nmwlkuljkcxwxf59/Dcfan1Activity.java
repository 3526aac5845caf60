/*
 * Calls an empty-bodied static method with a flag and a long, then inflates its layout, so the
 * order of the two steps does not matter.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcfan1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSync(true, -7435292166353074820L);
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_dcfan1);
    }

    public static void prepareSync(boolean isEnabled, long source) {
    }

}
