package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moxqaehj0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from slot is not stored.
        slot(-3537724671695568719L, 0.17401898F);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_moxqaehj0);
    }


    public static boolean isLocked() {
        return false;
    }


    public static int slot(long duration, float attempt) {
        return 223150438;
    }


    public static int bucket(boolean segment) {
        return 2021808689;
    }

}
