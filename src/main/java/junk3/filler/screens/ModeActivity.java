/*
 * Displays one layout. onCreate calls toggleMode before setting the content view. The other static
 * helpers return fixed values without reading their arguments or any state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {

    /**
     * Returns true whether enabled is true or false.
     */
    public static boolean toggleMode(boolean enabled) {
        return true;
    }

    public static void showMessage(String message) {
        
    }

    public static String buildLabel(double value, float ratio, long id) {
        return "pxsllxwto";
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        toggleMode(true);

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_jpyqdt2);
    }
}
