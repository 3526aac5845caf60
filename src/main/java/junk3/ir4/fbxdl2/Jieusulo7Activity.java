/*
 * Shows one screen after calling nameFor, which returns the same literal string for any scale;
 * isAvailable returns true on every call.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jieusulo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameFor(0.5280925354470241);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_jieusulo7);
    }

public static String nameFor(double scale) {
    return "vrjgleftin";
}

public static boolean isAvailable() {
    return true;
}

}
