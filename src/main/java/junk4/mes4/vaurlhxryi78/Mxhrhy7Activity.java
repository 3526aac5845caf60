/*
 * Calls makeName, which returns a fixed string whatever flag is given, then inflates the screen's
 * layout in onCreate.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxhrhy7Activity extends Activity {

    public static String makeName(boolean enabled) {
        return "cmdwwf";
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeName(false);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_mxhrhy7);
    }

}
