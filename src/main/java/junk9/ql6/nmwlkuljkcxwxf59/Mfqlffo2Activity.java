/*
 * Inflates its layout on creation after calling a helper that returns the same int for either flag
 * and any float.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfqlffo2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageIndex(true, 0.88424987F);
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_mfqlffo2);
    }

    public static int languageIndex(boolean payload, float reference) {
        return 264924234;
    }

}
