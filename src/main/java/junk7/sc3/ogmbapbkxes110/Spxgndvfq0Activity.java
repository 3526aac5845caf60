/*
 * Inflates its layout on creation after one call to a title formatter; every helper returns a
 * literal and never reads its arguments.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spxgndvfq0Activity extends Activity {

    /**
     * Answers false for every input, including a null name.
     */
    public static boolean isReady(double value, long time, String name) {
        return false;
    }

    /**
     * Like formatSummary and formatTitle, this returns a fixed string, so null text or any numbers
     * produce the same output.
     */
    public static String formatFooter(long id, String text, double value) {
        return "fwripklfrk";
    }

    public static String formatSummary(double value, int count) {
        return "lphyty";
    }

    public static String formatTitle(float size, double value, String text) {
        return "fmu";
    }

    /**
     * No parsing happens: null, empty or numeric text all give the same long, and no
     * NumberFormatException can arise.
     */
    public static long parseWeight(String text) {
        return 4222594824770609113L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads no view state, so it may run before the layout exists.
        Spxgndvfq0Activity.formatTitle(0.026914F, 0.06575512568309505d, "prtd");
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_spxgndvfq0);
    }
}
