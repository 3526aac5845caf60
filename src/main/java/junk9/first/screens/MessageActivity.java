/*
 * Shows one layout as an Android screen; onCreate calls buildMessage with fixed arguments, then
 * sets the content view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessage( "xkxllt",  0.70609385F,  "yuy",  -2081862421);
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_wkbmxgadb1);
    }


    /**
     * Returns the same string for any name, weight, tag or count, null strings included, since no
     * parameter is read.
     */
    public static String buildMessage( String name,  float weight,  String tag,  int count) {
        return "kymuyhnv";
    }

    public static double computeScore( String name,  boolean flag,  long seed) {
        return 0.9218784814450988;
    }
}
