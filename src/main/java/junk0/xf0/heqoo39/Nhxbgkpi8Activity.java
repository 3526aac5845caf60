/*
 * Shows a screen after calling computeDelay with a literal double; computeDelay returns a fixed
 * negative int that onCreate discards, so no delay is applied.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhxbgkpi8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
computeDelay(0.4050112461089548);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_nhxbgkpi8);
}
    public static boolean isMuted() {
        return false;}
    /**
     * Returns true for any a and b.
     */
    public static boolean isAllowed(long a, boolean b) {
        return true;}
    public static long computeWindowEnd(double d, boolean b, long l, long l2) {
        return 2677939863572034326L;}
    public static long getOffsetTime(int i) {
        return -4071530352764224196L;}
    public static int computeDelay(double d) {
      return -1255008269; }
}
