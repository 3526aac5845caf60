/*
 * Activity whose creation calls showMenuItem, an empty method, and then inflates its layout.
 * menuCode, menuRatio and menuTitle each return a constant and ignore their parameters, and
 * menuReset does nothing.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahakgcfbi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMenuItem(0.43324715f, "lyul");
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_ahakgcfbi2);
    }

    public static long menuCode(long id, String name, String label) {
        return 6088066741742300049L;
    }

    public static float menuRatio(float factor, double value) {
        return 0.033415496f;
    }

    /**
     * Neither alpha nor title is read here.
     */
    public static void showMenuItem(float alpha, String title) {
    }

    public static String menuTitle(long first, long second) {
        return "uwgujkvse";
    }

    public static void menuReset(float value) {
    }

}
