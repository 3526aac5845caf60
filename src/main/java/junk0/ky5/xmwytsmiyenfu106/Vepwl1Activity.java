/*
 * Sets its layout on creation; getPrefix returns the same string for any value and code.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vepwl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_vepwl1);
}
/**
 * No parameter is read, so a NaN value is accepted.
 */
public static String getPrefix(float value, long code){return "jawqne";}
}
