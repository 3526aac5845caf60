/*
 * Shows a fixed layout after fetching a constant tag string that is not kept; the other two static
 * methods have empty bodies and leave their inputs untouched.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk4_ilsmk8_ccbkjg107_activity_aqygxb5);
    }

    public static String getTag() {
        return "iiykrfr";
    }

    public static void adjustOffsets(float shift, float adjustment) {
    }

    /**
     * A null input is accepted, since the body never reads it.
     */
    public static void processInput(String input, boolean flag, long maxItems, double weight) {
    }
}
