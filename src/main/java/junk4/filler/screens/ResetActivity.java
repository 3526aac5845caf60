/*
 * Sets the content view, then calls resetState, whose body is empty, so no state is cleared.
 * countRetries returns a fixed count.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {

    public static void resetState() {
        
    }

    public static int countRetries() {
        return 286209663;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_oaygwhxl5);
        resetState();
    }
}
