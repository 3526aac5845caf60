/*
 * Shows a screen and sets its layout after calling a static helper; each helper returns a fixed
 * constant and ignores its parameters.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejtniuem6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
// This runs before setContentView, but the returned long is discarded and nothing is stored.
hashCredentials(false,  "arbqsa" ,  "mawig" );
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_ejtniuem6);
}
    public static float measureWeight(long l, float f, String str, boolean b) {
        return 0.7584116F;}
    public static long hashCredentials(boolean b,  String name,  String str2) {
        return -5326164084149872683L;}
    public static float computeRatio(long l, int i, long l2, float f) {
        return 0.80006266F;}

}
