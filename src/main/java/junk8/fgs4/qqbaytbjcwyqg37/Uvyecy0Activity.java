/*
 * Calls buildLabel with a number and a string, ignores the returned text, and then displays the
 * activity layout.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvyecy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.0033958559994548d, "dlimrhvvqb");
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_uvyecy0);
    }
    /**
     * Neither argument shapes the output: the same message literal comes back on every call,
     * including when value is null, since it is never read.
     */
    public static String buildLabel(double xi, String value) {
        String message = "mhhjlnps";
        return message;
    }
}
