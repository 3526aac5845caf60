/*
 * Inflates its layout first and only then calls a helper that returns a constant int, an order
 * that changes nothing since the helper touches no view.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qeepuaaf6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_qeepuaaf6);
        noticeVersion(false);
    }

    public static int noticeVersion(boolean isForced) {
        return 892178079;
    }

}
