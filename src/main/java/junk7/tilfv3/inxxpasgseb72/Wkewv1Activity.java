/*
 * Shows one screen from its layout after calling readOffset, which takes no input and returns the
 * same float literal each time.
 */
package junk7.tilfv3.inxxpasgseb72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkewv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk7_tilfv3_inxxpasgseb72_activity_wkewv1);
    }

    public static float readOffset() {
        return 0.12374431f;
    }
}
