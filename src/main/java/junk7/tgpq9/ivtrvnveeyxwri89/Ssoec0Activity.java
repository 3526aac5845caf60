/*
 * Inflates its layout after computing one hash value; the hash helper returns a constant and
 * logState does nothing.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssoec0Activity extends Activity {

    /**
     * The empty body means the state is not logged anywhere.
     */
    public static void logState(boolean state) {
    }

    /**
     * The inputs are not hashed: the seed and all three strings are ignored, so null strings are
     * accepted and equal results say nothing about equal inputs.
     */
    public static int computeHash(long seed, String first, String second, String third) {
        return -281708194;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is not kept.
        Ssoec0Activity.computeHash(-4259573482773368268L, "vojrpb", "vvjkm", "pvffh");
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_ssoec0);
    }
}
