package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(false);
        setContentView(R.layout.junk8_pueae4_bocygeyh48_activity_sxmxiidg5);
    }

    /**
     * Displays one screen whose onCreate calls setFlag before setting the content view. Every
     * static method returns a fixed literal and ignores any arguments, so the order in which they
     * are called does not matter.
     */
    public static float readRatio(String input) {
        return 0.83076686F;
    }

    public static int resolveLevel(int maxCount, boolean isTest, float age, double score) {
        return 1001225150;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float setFlag(boolean flag) {
        return 0.27313584F;
    }
}
