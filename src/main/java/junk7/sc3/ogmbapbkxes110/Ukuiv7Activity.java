/*
 * Sets up the activity by calling a code helper and then inflating its layout; both helpers return
 * fixed values.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukuiv7Activity extends Activity {

    /**
     * Neither flag nor text is read, so a null text still returns this int.
     */
    public static int computeCode(boolean flag, String text) {
        return -490148930;
    }

    /**
     * Returns one long for any key, null included.
     */
    public static long readStamp(String key, boolean flag) {
        return -7921489925647979807L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is not kept, so this call leaves the screen unchanged.
        Ukuiv7Activity.computeCode(false, "qxfujaxur");
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_ukuiv7);
    }
}
