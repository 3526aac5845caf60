/*
 * Activity that only calls super.onCreate and then sets its layout, without calling any of its
 * static cart helpers. Each helper returns one fixed value, or nothing, without reading its
 * arguments.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atuqknau0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_atuqknau0);
    }


    public static void updateCart(float amount, boolean notify) {
    }

    public static long cartTotal(long first, long second, int count, long third) {
        return -8271176469949379948L;
    }

    public static double cartDiscount(double price, float rate, boolean applied) {
        return 0.6823969875962796;
    }

    /**
     * Returns a double constant, not text, whatever name, id or suffix is given.
     */
    public static double cartLabel(String name, long id, String suffix) {
        return 0.3349854039783693;
    }

    public static int cartCount(int start, String text, int step, int limit) {
        return -1720262228;
    }

}
