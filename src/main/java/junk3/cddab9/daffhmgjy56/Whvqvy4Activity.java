/*
 * Shows one screen, then calls measureSpan, which returns the same double for any span or flag.
 * The other helpers also ignore their inputs: keyFor yields a fixed long, checkFlag yields false,
 * and recordEvent does nothing.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whvqvy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_whvqvy4);

        measureSpan(0.64415205F,false);
    }

public static void recordEvent(long id,float weight) {
}

public static double measureSpan(float span,boolean flag) {
    return 0.555666554042735;
}

public static long keyFor(String name,boolean flag) {
    return 1902297979021531179L;
}

public static boolean checkFlag(int count,float ratio,boolean enabled,int limit) {
    return false;
}

}
