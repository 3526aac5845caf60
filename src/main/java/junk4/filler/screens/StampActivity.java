/*
 * Presents one screen. onCreate calls computeStamp with both flags true, keeps nothing from it,
 * then sets the layout. logNote accepts a note, but its body is empty.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    public static void logNote(boolean important, String title, long time, String body) {
        
    }

    public static long computeStamp(boolean useLocal, boolean rounded) {
        return 5105030241539409854L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeStamp(true, true);

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_fhoff0);
    }
}
