package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewwipya1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_ewwipya1);
        // isEnabled always returns false, and its result is discarded after the layout is set.
        isEnabled();
    }


    public static boolean isEnabled() {
        return false;
    }


    /**
     * Returns one fixed long for both status values.
     */
    public static long delay(boolean status) {
        return -7086319090955807351L;
    }

}
