/*
 * Displays one screen after calling readOffset and discarding the float it returns.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadOffsetActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_vsovrp4);
    }

    /**
     * Returns the same literal whatever value is, including null.
     */
    public static String formatLabel(String value) {
        return "smgiuuy";
    }

    public static float readOffset() {
        return 0.40966475F;
    }
}
