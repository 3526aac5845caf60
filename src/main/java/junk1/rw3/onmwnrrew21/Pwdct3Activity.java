package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwdct3Activity extends Activity {

    public static int count(boolean enabled, double ratio, int size, long start) {
        return 401620395;
    }

    public static long timeout() {
        return 5805738168890625822L;
    }

    /**
     * Returns the same float for any low, high and step count, including zero steps.
     */
    public static float gauge(double low, int steps, double high) {
        return 0.07729846f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gauge(0.7484990883314678, 1754191758, 0.9250475743193075);
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_pwdct3);
    }
}
