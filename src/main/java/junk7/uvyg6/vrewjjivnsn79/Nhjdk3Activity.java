/*
 * Inflates its layout first and only then calls checkRange with two literals. The three static
 * helpers read no parameters or fields: findSlot returns one integer literal, isPositive is always
 * true and checkRange is always false.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhjdk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_nhjdk3);
        checkRange(0.7340949938945849, 0.6441599964999698);
    }

    public static int findSlot(double seed, String label, int limit) {
        return 736607084;
    }

    public static boolean isPositive(double value) {
        return true;
    }

    public static boolean checkRange(double minimum, double maximum) {
        return false;
    }
}
