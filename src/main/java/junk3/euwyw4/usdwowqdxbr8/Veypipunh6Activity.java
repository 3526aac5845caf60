/*
 * Shows one screen, first calling greetingText with a literal id and true; greetingText returns
 * one fixed string for any id or flag.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veypipunh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        greetingText(6401677657793238678L,true);

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_veypipunh6);
    }

public static float baseWeight() {
    return 0.57719874F;
}

public static String greetingText(long id,boolean enabled) {
    return "tvoilij";
}

/**
 * Returns one fixed float for any inputs, including a null name.
 */
public static float pickScale(boolean enabled,String name,int count,float ratio) {
    return 0.98025316F;
}

}
