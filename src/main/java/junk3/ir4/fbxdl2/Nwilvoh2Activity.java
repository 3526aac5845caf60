/*
 * Shows one screen after calling labelOf with a literal name, id and count; labelOf returns a
 * fixed string, scaleValue a fixed double, and logLabel does nothing.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwilvoh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelOf("xphmmc",7191656572147235973L,2017981880);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_nwilvoh2);
    }

public static double scaleValue() {
    return 0.5209728725610839;
}

public static String labelOf(String name,long id,int count) {
    return "qttlmvg";
}

public static void logLabel(String text) {
}

}
