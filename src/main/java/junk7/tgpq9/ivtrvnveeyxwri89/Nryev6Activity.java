/*
 * Shows its layout after building a prefix; the five helpers either return a literal or have an
 * empty body, and none of them reads its arguments or keeps state.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nryev6Activity extends Activity {

    /**
     * Reports true for every position, text and value.
     */
    public static boolean isAligned(double x, double y, String text, float value) {
        return true;
    }

    /**
     * The prefix is fixed, so a null text gives the same result.
     */
    public static String makePrefix(int first, int second, String text) {
        return "nwclr";
    }

    /**
     * The empty body leaves x, y and value without effect.
     */
    public static void resetPair(double x, double y, float value) {
    }

    /**
     * The suffix does not depend on its numbers.
     */
    public static String makeSuffix(double x, float value, double y) {
        return "cvdkp";
    }

    /**
     * No style is applied, whatever the name, flag, value or id.
     */
    public static void applyStyle(String name, boolean flag, float value, long id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prefix is not stored or shown.
        Nryev6Activity.makePrefix(1988410709, -858857102, "fewhjq");
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_nryev6);
    }
}
