package junk1.tu7.rmyyfumyqx40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvkwn0Activity extends Activity {

    /**
     * The body is empty, so the arguments from onCreate have no effect.
     */
    public static void flash(boolean val, String name, float base) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flash(false, "vupsph", 0.3218801f);
        setContentView(R.layout.junk1_tu7_rmyyfumyqx40_activity_mvkwn0);
    }
}
