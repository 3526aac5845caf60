package junk1.tu7.rmyyfumyqx40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjvls3Activity extends Activity {

    /**
     * Returns a fixed string. None of the arguments are formatted into it.
     */
    public static String summary(double ratio, long count, float val) {
        return "rpgm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped.
        summary(0.2524456682698034d, 9028207721203627783L, 0.18427497f);
        setContentView(R.layout.junk1_tu7_rmyyfumyqx40_activity_pjvls3);
    }
}
