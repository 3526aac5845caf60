/*
 * Shows one screen and then calls scaleFor, which returns a fixed float regardless of name, flag
 * or ratio; offsetFor and defaultCode likewise return constants.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeppv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_aeppv0);

        scaleFor("tajb",true,0.21885502F);
    }

public static float scaleFor(String name,boolean enabled,float ratio) {
    return 0.6175235F;
}

public static float offsetFor(float ratio,double scale) {
    return 0.87372774F;
}

public static int defaultCode() {
    return -1828228413;
}

}
