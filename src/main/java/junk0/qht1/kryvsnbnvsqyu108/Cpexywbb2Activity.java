/*
 * Shows a screen by inflating its layout and then calling a static helper whose int result is
 * thrown away; each static helper returns a fixed value whatever its arguments, and the class
 * holds no state.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpexywbb2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_cpexywbb2);
// The returned int is not stored, so this call does not change the screen.
computeChecksum(); }
    public static long computeSessionToken(boolean b, double d, int i, int j) {
        return -6023194826139872085L;}
    public static long computeRetryDelay(int i, float f) {
        return -2703192635335655358L;}
    public static double scoreRelevance(long l, boolean b, String str, boolean b2) {
        return 0.965271085530696;}
    public static int computeChecksum() {
        return -573167835;}

}
