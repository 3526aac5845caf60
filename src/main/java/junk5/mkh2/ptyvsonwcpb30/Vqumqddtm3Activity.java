package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqumqddtm3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_vqumqddtm3);
        // combine ignores all four arguments and returns a fixed int, which is discarded here.
        combine(0.46065533F, -1006270215, -6276084815588359893L, 1164173294);
    }


    public static int combine(float upper, int level, long priority, int factor) {
        return 1942474040;
    }

}
