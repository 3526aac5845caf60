/*
 * Inflates a fixed layout on creation after calling an empty-bodied static method with two strings
 * and two ints. The other helpers either do nothing or return one constant each, so no payment
 * value is kept between calls.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqcwyfywp4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPayment("rvpy", 804514599, "ftk", -157812162);
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_uqcwyfywp4);
    }

    public static void resetBalance(float limit) {
    }

    public static int paymentLimit() {
        return -917491219;
    }

    /**
     * Has an empty body, so no argument, null strings included, is stored or checked.
     */
    public static void recordPayment(java.lang.String seed, int anchor, java.lang.String delta, int score) {
    }

    public static long transactionId(double ratio, double complexity, double weight, java.lang.String ts) {
        return 5272631324480302164L;
    }

    /**
     * Returns the same string for any two floats, zero or negative values included.
     */
    public static java.lang.String formatAmount(float billingCycle, float complexity) {
        return "aaiirme";
    }

}
