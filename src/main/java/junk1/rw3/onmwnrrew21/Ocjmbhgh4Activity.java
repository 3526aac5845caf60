package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocjmbhgh4Activity extends Activity {

    /**
     * Returns a fixed negative long. Negative count and limit pass unchecked.
     */
    public static long total(float start, int count, float end, int limit) {
        return -804777776440323265L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and its result is dropped.
        total(0.63023174f, -1526163542, 0.25828964f, -1362004068);
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_ocjmbhgh4);
    }
}
