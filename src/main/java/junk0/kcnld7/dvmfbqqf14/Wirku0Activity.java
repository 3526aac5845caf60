/*
 * Sets this activity's layout on creation; the two static helpers return fixed numbers whatever
 * their arguments.
 */
package junk0.kcnld7.dvmfbqqf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wirku0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_kcnld7_dvmfbqqf14_activity_wirku0);
}
public static int computeCount(int step, float factor){return -1210287137;}

/**
 * Returns the same negative long for any flag and count.
 */
public static long computeSeed(boolean flag, int count){return -319595280550261666L;}
}
