/*
 * Shows one screen after calling labelFor with a literal code, prefix, ratio and suffix, before
 * the content view is set.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbweg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(1413570092,"oovaqbqt",0.9234021F,"adwhwpmny");

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_tbweg5);
    }

/**
 * Returns a fixed string; prefix and suffix are not joined into it, so nulls are accepted.
 */
public static String labelFor(int code,String prefix,float ratio,String suffix) {
    return "ltg";
}

public static long durationFor(double scale) {
    return 1507182405125744612L;
}

/**
 * Has an empty body, so nothing is recorded for any value, id or flag.
 */
public static void logMetric(double value,long id,double ratio,boolean flag) {
}

public static double ratioFor(int count,boolean enabled,boolean visible,String name) {
    return 0.3702728788073504;
}

/**
 * Returns the same float for any value, id, count or limit.
 */
public static float scaleAmount(double value,long id,int count,int limit) {
    return 0.70911866F;
}

}
