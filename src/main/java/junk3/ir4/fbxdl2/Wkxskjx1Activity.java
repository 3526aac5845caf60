/*
 * Shows one screen after calling joinKeys with two literal strings and two ids before the layout
 * is set; the remaining helpers return constants.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkxskjx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        joinKeys("dxv","gnigydvun",-4725945342927544992L,2061250558669444635L);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_wkxskjx1);
    }

/**
 * Returns a fixed string; first and second are not concatenated into it, so null keys are
 * accepted.
 */
public static String joinKeys(String first,String second,long id,long other) {
    return "kwdsymmqak";
}

public static boolean isOpen() {
    return true;
}

public static double ratioOf(float ratio) {
    return 0.8393897133890675;
}

/**
 * Empty body; this resetState is separate from the one in Eipgqtiue3Activity, each being static to
 * its own class.
 */
public static void resetState() {
}

public static String buildHeader(float ratio,boolean enabled,boolean visible,String name) {
    return "chmxjkssa";
}

}
