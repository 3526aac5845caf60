/*
 * Shows one layout as an Android screen. onCreate calls getCode with fixed arguments before
 * setting the content view. Each static helper returns the same hard-coded value on every call,
 * whatever is passed in, and no state is shared, so call order never changes a result.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCode( -8868874676525120197L,  0.6617843694216891,  "ruohcthiu");
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_rgfiaps3);
    }


    public static long getOffsetValue( float weight,  long time,  String name) {
        return -4379191749369484194L;
    }

    public static int getCode( long id,  double value,  String name) {
        return -1745069236;
    }

    public static float computeFactor() {
        return 0.20340419F;
    }
}
