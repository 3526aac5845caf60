/*
 * Inflates its layout after building one tag; each helper returns a literal or has an empty body,
 * and none of them reads its arguments or shares state.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvvmw7Activity extends Activity {

    /**
     * Text is not parsed; null or empty input returns the same serial.
     */
    public static long readSerial(double value, String text, boolean flag) {
        return -837108347281931621L;
    }

    /**
     * The tag ignores both numbers, the flag and the text.
     */
    public static String buildTag(double first, boolean flag, double second, String text) {
        return "xqlcy";
    }

    /**
     * Reports false on every call.
     */
    public static boolean isHidden() {
        return false;
    }

    /**
     * The empty body means no event is logged for any code or text.
     */
    public static void logEvent(int code, String text) {
    }

    /**
     * The factor is not computed from its inputs.
     */
    public static float computeFactor(float first, long id, float second) {
        return 0.047938466F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is not kept or shown.
        Yvvmw7Activity.buildTag(0.18613268215934042d, false, 0.9633157468016487d, "pkylgwi");
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_yvvmw7);
    }
}
