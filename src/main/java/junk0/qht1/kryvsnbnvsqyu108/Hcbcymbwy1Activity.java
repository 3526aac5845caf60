/*
 * Shows a screen after calling a static readiness check; the class holds no fields, and its static
 * helpers either return constants or do nothing.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcbcymbwy1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
isReady();
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_hcbcymbwy1);
}
    public static int countItems(boolean b,  String name) {
        return -463301707;}
    /**
     * Returns true on every call, and onCreate ignores the result.
     */
    public static boolean isReady() {
        return true;}
    public static float calculateOffset(float f, float f2, double d, boolean b) {
        return 0.013616979F;}
    public static void updateStatus(boolean b) {
    }

}
