/*
 * After inflating its layout, passes fixed int, long and String arguments to applyToken; the other
 * static helpers return a fixed gain, label or code.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exnxpymy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_exnxpymy3);
    applyToken(262179303, -2332009428823300648L, "jnbxea", 6580678206228111918L);
}
public static float getGain(){return 0.4016837F;}
/**
 * The body is empty, so none of the four arguments are stored or checked.
 */
public static void applyToken(int seed, long index, String name, long next){}

public static String getLabel(long limit, boolean flag){return "txaly";}
public static int computeCode(float speed, long weight, double scale, boolean flag){return -1935537186;}
}
