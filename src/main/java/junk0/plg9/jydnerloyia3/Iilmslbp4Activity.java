/*
 * Calls getCode before inflating its layout; each static helper returns a fixed string, double or
 * long whatever it is passed.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iilmslbp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    getCode();
        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_iilmslbp4);
}
public static String getCode(){return "kxc";}
public static double computeFactor(double rank, boolean ready){return 0.5699802736993584;}

/**
 * Its three String parameters are never read, so null arguments cause no error.
 */
public static long computeKey(int count, String flag, String code, String limit){return 5806786848250143717L;}
}
