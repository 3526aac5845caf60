/*
 * Shows one screen after calling lookupCode with literal ids and a name; lookupCode returns one
 * fixed int for any arguments.
 */
package junk3.euwyw4.usdwowqdxbr8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sssawx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCode(8072520867383550167L,"edwijmfx",3157872064080123139L);

        setContentView(R.layout.junk3_euwyw4_usdwowqdxbr8_activity_sssawx4);
    }

public static int pickIndex(boolean enabled,boolean visible,double scale) {
    return 120013479;
}

public static boolean isVisible() {
    return true;
}

/**
 * Gives false for both values of the flag, while isVisible always gives true.
 */
public static boolean isLocked(boolean flag) {
    return false;
}

public static int lookupCode(long id,String name,long other) {
    return 700969257;
}

}
