/*
 * Shows a single screen: onCreate runs the base Activity setup, calls resetState, whose body is
 * empty, and then sets the content view.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eipgqtiue3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_eipgqtiue3);
    }

public static void resetState() {
}

}
