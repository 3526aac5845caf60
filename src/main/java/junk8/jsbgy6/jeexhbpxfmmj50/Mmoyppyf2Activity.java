/*
 * Calls countRetries once during creation, discards the int, and then sets the layout. readLabel
 * and readTag are further constant-returning helpers that onCreate does not call.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmoyppyf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries("hrjnqabthc", false, -78991620, -4311010534554867009L);
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_mmoyppyf2);
    }
    /**
     * Returns -1871418067 for every input, so the count never reflects code, tau or zeta.
     */
    public static int countRetries(String code, boolean theta, int tau, long zeta) {
        int level = -1871418067;
        return level;
    }
    public static String readLabel() {
        String limit = "nhmbmgobxf";
        return limit;
    }
    /**
     * Either string may be null, since only the literal is returned.
     */
    public static int readTag(String theta, double weight, String omega) {
        int factor = 1686925113;
        return factor;
    }
}
