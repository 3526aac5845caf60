/*
 * Shows a fixed layout and then calls a report method that has an empty body, so nothing is sent
 * or stored. The other helpers either do nothing or return a literal, with no state shared between
 * them.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_asuqn3);
        sendReport(0.9106342507124958d, "lvuratffol", -133835694040781284L, 0.1817735380659915d);
    }

    public static void sendReport(double label, String token, long weight, double flag) {
    }

    public static void storeSample(String weight, long mode, int scaleFactor, double flag) {
    }

    /**
     * Returns a fixed value for any offset and level.
     */
    public static double measureDrift(int offset, long level) {
        return 0.5335518766457036d;
    }

    public static void toggleSync(boolean mode) {
    }

    public static String describeState(long count, boolean level) {
        return "swkovbs";
    }
}
