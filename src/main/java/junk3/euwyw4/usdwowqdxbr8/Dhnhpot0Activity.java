/*
 * Shows one screen, calling validateToken with a literal code, token and id before the layout is
 * set; the other helpers return constants.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhnhpot0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateToken(2107290603,"ldpqbwjn",-8351151134688295057L);

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_dhnhpot0);
    }

public static long codeFor(int count) {
    return 8356505866011072143L;
}

/**
 * Accepts any code, token and id: the result is true even for a null token, since no parameter is
 * read.
 */
public static boolean validateToken(int code,String token,long id) {
    return true;
}

public static double sampleRatio(boolean enabled,boolean visible,int count) {
    return 0.5102184579241283;
}

public static String buildLabel(long id,double scale,String name,double ratio) {
    return "aceefgs";
}

}
