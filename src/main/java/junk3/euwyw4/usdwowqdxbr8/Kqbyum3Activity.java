/*
 * Shows one screen, first calling countItems, which returns the same positive int each time and
 * has no other effect.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqbyum3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_kqbyum3);
    }

public static int countItems() {
    return 1665815044;
}

}
