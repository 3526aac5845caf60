/*
 * Activity that inflates one fixed layout after calling isReady; each static helper returns a
 * constant or does nothing.
 */
package junk9.rfyviv3.minlfoqohpjrht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esewptc1Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is ignored; isReady returns false every time.
        isReady();
        setContentView(R.layout.junk9_rfyviv3_minlfoqohpjrht74_activity_esewptc1);
    }


    /**
     * The body is empty, so the level argument is dropped.
     */
    public static void setLevel(final int level) {
    }

    public static double getRatio() {
        return 0.5634368153057184;
    }

    public static boolean isReady() {
        return false;
    }

    public static void setCount(final int count) {
    }

    public static long getToken(int width, float blue, float green) {
        return 3727702619009677485L;
    }

}
