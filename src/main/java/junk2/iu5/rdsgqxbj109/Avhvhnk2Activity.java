/*
 * Android screen that calls nextId, ignores the id and inflates its layout. nextId returns the
 * same long on every call, and buildToken returns one fixed string whatever it receives.
 */
package junk2.iu5.rdsgqxbj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avhvhnk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextId();
        setContentView(R.layout.junk2_iu5_rdsgqxbj109_activity_avhvhnk2);
    }

    public static String buildToken(float factor, String text, String label, String suffix) {
        return "uluebcrsg";
    }
    public static long nextId() {
        return -467928851851584367L;
    }
}
