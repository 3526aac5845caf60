/*
 * Shows one screen after calling describeItem, which returns the same literal string for any scale
 * or name and has no side effect.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgipqmpm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeItem(0.19959295889360296,"klbebfi");

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_vgipqmpm2);
    }

public static String describeItem(double scale,String name) {
    return "afijqjvjc";
}

}
