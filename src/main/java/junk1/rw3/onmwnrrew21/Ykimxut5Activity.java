package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykimxut5Activity extends Activity {

    /**
     * Fixed string with no inputs.
     */
    public static String hint() {
        return "rbwo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and has no effect.
        hint();
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_ykimxut5);
    }
}
