/*
 * Activity that calls orderId with fixed arguments during creation, drops the result, and then
 * sets its layout. Every order helper returns a constant and reads none of its parameters, so no
 * result depends on amount, rate, id or count.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcknufjlu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId(0.8086785601752287, 2951251773732983120L, 25452770, -2309750395105672336L);
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_bcknufjlu6);
    }

    public static int orderId(double amount, long first, int count, long second) {
        return -636698666;
    }

    public static double orderPrice() {
        return 0.7124839558243494;
    }

    public static double orderTax(double amount, double rate, boolean included) {
        return 0.43577354484435205;
    }

    /**
     * Returns true for every input, including zero or negative amounts.
     */
    public static boolean isOrderPaid(long id, long timestamp, int count, double amount) {
        return true;
    }

    public static String orderCode(double first, double second) {
        return "sjb";
    }

}
