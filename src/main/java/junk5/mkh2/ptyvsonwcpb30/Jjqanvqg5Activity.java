package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjqanvqg5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, and its result is not kept.
        curve(0.64577466F);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_jjqanvqg5);
    }


    public static double base() {
        return 0.8168629480696191;
    }


    public static float epsilon() {
        return 0.0026830435F;
    }


    public static double curve(float limit) {
        return 0.686445409169638;
    }

}
