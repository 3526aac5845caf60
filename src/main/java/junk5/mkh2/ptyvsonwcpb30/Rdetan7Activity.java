package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdetan7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned by window is not stored.
        window(0.28434283F, -7490499490755992498L, false);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_rdetan7);
    }


    public static long window(float capacity, long current, boolean id) {
        return 8578890219053482902L;
    }


    public static long origin() {
        return -8216640389515742958L;
    }


    public static long span(double duration, float index, int callable) {
        return 270631783798498177L;
    }


    public static float gain() {
        return 0.22178185F;
    }

}
