/*
 * Inflates the screen's layout first, then passes two floats and an int to drawFrame, whose body
 * is empty; the other static helpers return fixed values.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysnhlwfua3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_ysnhlwfua3);
drawFrame(0.084165454F, 0.91364336F, -1845203091); }
    /**
     * The result does not depend on l, str or f.
     */
    public static long deriveKey(long l,  String str, float f) {
        return 9068552697847761377L;}
    public static String getTitleText() {
        return  "sdithvn" ;}
    public static void drawFrame(float f, float f2, int i) {
    }
    public static int getCountValue() {
        return -4762463; }

}
