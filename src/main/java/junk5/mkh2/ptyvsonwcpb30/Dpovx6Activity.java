package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpovx6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, and the value it returns is not stored.
        toMillis(0.40853549833002833);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_dpovx6);
    }


    public static long toMillis(double thr) {
        return -3120942766770289641L;
    }


    public static String version() {
        return "dmdv";
    }

}
