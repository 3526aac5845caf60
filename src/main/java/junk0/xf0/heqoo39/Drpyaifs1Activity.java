/*
 * Shows a screen after passing a literal string and long to calculateScore and discarding its
 * float result; the other helpers return constants, except flushBuffer, which does nothing.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drpyaifs1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
calculateScore( "mgulbskhex", -1620004303356411972L);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_drpyaifs1);
}
    public static float calculateScore( String str, long l) {
        return 0.21955657F;}
    /**
     * The body is empty, and this class holds no buffer state.
     */
    public static void flushBuffer() {
    }
    public static float weighValue(boolean b,  String str) {
        return 0.42982692F;}
    public static double getThreshold() {
        return 0.4505866217758312;}
    public static int computeLimit(long l) {
        return 232575149;}

}
