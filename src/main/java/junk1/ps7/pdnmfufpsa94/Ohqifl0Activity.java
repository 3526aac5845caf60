package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohqifl0Activity extends Activity {

    public static long stamp(long t, double scale) {
        return 473421292467620015L;
    }

    public static String label(double value, int len, String name) {
        return "xowuy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not kept, so this call does not change what the screen shows.
        stamp(8517564099808334030L, 0.822081672308905);
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_ohqifl0);
    }
}
