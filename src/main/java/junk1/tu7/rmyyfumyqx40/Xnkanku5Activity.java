package junk1.tu7.rmyyfumyqx40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnkanku5Activity extends Activity {

    /**
     * A fixed negative long for any ratio, key or isTrusted flag.
     */
    public static long expiry(double ratio, String key, boolean isTrusted) {
        return -807799701035662274L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped before the layout is set.
        expiry(0.15582511621627215, "oriv", false);
        setContentView(R.layout.junk1_tu7_rmyyfumyqx40_activity_xnkanku5);
    }
}
