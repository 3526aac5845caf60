/*
 * Shows a screen after calling buildShareLink, which returns a fixed string without reading its
 * booleans or long; the result is discarded, and the other helpers either return constants or do
 * nothing.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsvwjho5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
buildShareLink(true, true, 4066433345254624719L);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_nsvwjho5);
}
    public static String buildShareLink(boolean b, boolean b2, long l) {
        return  "gykjkwpxt" ;}
    public static boolean checkPermission(int i, double d,  String str, float f) {
        return false;}
    public static int computePriority(double d) {
      return 1845112044; }
    public static void resetCache() {
    }

}
