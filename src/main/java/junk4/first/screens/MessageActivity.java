/*
 * Shows one fixed layout after calling a static builder whose string result is dropped; both
 * static helpers ignore their arguments and return constants.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.14814156f, "ncfnsdq", 0.36661226f, true);
        setContentView(R.layout.junk4_ilsmk8_ccbkjg107_activity_nqhdlty2);
    }

    /**
     * Returns the same short string for any inputs, including a null label, since none of them is
     * read.
     */
    public static String buildMessage(float intensity, String label, float scaleFactor, boolean active) {
        return "iqq";
    }

    public static int computeIndex(double offset, double force) {
        return -1247572482;
    }
}
