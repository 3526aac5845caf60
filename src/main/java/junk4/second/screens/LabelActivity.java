/*
 * Fetches a constant label, ignores it and shows a fixed layout. The host and score helpers also
 * return literals, so nothing here varies with arguments or state.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_klqyqvby0);
    }

    public static String getHost() {
        return "ghpgvgvvwj";
    }

    /**
     * None of the four arguments is read.
     */
    public static double calculateScore(String input, long token, boolean value, String reference) {
        return 0.07892313968215914d;
    }

    public static String getLabel() {
        return "dyehulcr";
    }
}
