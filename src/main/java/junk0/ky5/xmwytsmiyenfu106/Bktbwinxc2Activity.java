/*
 * Sets its layout on creation and does nothing else; its four static helpers compute nothing from
 * their inputs and each returns a fixed number.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bktbwinxc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_bktbwinxc2);
}
/**
 * A null title is accepted because the parameter is never read.
 */
public static int computeIndex(String title, int limit){return -937103520;}

public static int computeHash(long size){return -2096596015;}

public static int computeLevel(boolean flag, int code, float gain){return -1549513947;}
public static double computeScore(float index, double weight, double rate){return 0.9561368433348022;}
}
