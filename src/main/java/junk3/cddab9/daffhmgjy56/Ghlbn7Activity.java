/*
 * Shows one screen whose onCreate only sets the content view; none of the static helpers is called
 * from it, and each returns a fixed literal except recordSample, which does nothing.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghlbn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_ghlbn7);
    }

public static float weightFor(long id,double scale,String name,int count) {
    return 0.25234008F;
}

/**
 * Returns the same string for any amount, flag, id or prefix, so a null prefix is accepted.
 */
public static String buildTitle(double amount,boolean enabled,long id,String prefix) {
    return "bbmjfrqemj";
}

public static String buildSubtitle(boolean flag,long id,boolean other,float ratio) {
    return "mhdcns";
}

public static void recordSample(float ratio,double a,double b,double c) {
}

}
