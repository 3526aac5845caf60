/*
 * Shows a screen after calling a static method that returns a fixed seed; the result is not kept,
 * and the other helpers also return constants whatever their arguments.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prygfq5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
getSeedNumber();
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_prygfq5);
}
    public static String formatLabel(int i,  String str, float f) {
        return  "wtrte" ;}
    public static int getSeedNumber() {
return 957563246; }
    public static double computeWeight(boolean b,  String str,  String str2) {
        return 0.5971298792500336;}


}
