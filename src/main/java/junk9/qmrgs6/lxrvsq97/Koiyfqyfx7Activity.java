/*
 * Calls a no-argument helper that returns a constant long, then inflates this activity's layout.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Koiyfqyfx7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadChunkSize();
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_koiyfqyfx7);
    }

    public static long uploadChunkSize() {
        return 6919807388399406853L;
    }

}
