/*
 * Shows one screen: onCreate calls hashPair on two literal strings, drops the long it returns,
 * then inflates this screen's layout.
 */
package junk0.ery3.gnhqimcoybti84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooaue5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("kbx","fytcbjpkbc");
        
        setContentView(R.layout.junk0_ery3_gnhqimcoybti84_activity_ooaue5);
        
        
    }
    /**
     * Reads neither string and always returns the same constant.
     */
    public static long hashPair(String first,String second){return 6182860328936490163L;}
}
