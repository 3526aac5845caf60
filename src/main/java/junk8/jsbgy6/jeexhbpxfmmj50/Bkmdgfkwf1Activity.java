/*
 * Calls isPremium during creation, ignores its answer, and then sets the activity's layout.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkmdgfkwf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium();
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_bkmdgfkwf1);
    }
    /**
     * Unconditionally returns true; no input or stored flag lies behind the answer.
     */
    public static boolean isPremium() {
        boolean status = true;
        return status;
    }
}
