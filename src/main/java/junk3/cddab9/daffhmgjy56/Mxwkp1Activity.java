/*
 * Shows one screen, calling getLabelText before the content view is set; getLabelText returns the
 * same literal string every time, and updateLabel has an empty body.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxwkp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabelText();

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_mxwkp1);
    }

public static String getLabelText() {
    return "xcpoms";
}

public static void updateLabel(String text,float ratio,boolean enabled,double scale) {
}

}
