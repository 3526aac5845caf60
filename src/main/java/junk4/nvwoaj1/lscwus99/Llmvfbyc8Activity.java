/*
 * Calls logMessage, whose body is empty so nothing is written anywhere, then sets the screen's
 * layout in onCreate.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llmvfbyc8Activity extends Activity {

    public static void logMessage(String value) {
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("okbp");
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_llmvfbyc8);
    }

}
