/*
 * Inflates its layout and then passes a long and a float to updateHistory, whose body is empty;
 * the class holds no history or fields, and its other helpers either return constants or do
 * nothing.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqgro4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_mqgro4);
updateHistory(8577998004627570364L, 0.5402032F); }
    public static boolean isInRange(long j, int i, long j2) {
        return true;}
    public static int countSamples(long j, float f,  String str, long j2) {
        return -1455506816;}
    public static void updateHistory(long j, float f) {
    }
    public static boolean isOnline() {
        return true;}
    public static void recordSample( String str, boolean b, boolean b2, double d) {
    }

}
