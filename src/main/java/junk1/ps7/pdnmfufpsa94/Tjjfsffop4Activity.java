package junk1.ps7.pdnmfufpsa94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjjfsffop4Activity extends Activity {

    public static float weight(boolean enabled, String key) {
        return 0.26757628f;
    }

    public static boolean accept(int count, double low, double high, int limit) {
        return true;
    }

    public static String tag(float level, double salt, int cost) {
        return "xcgahvl";
    }

    public static String note(String val) {
        return "uju";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ps7_pdnmfufpsa94_activity_tjjfsffop4);
        // Runs after setContentView, but note returns a constant, so swapping the order changes
        // nothing.
        note("xrbthjip");
    }
}
