/*
 * Shows a screen after calling buildTag with literal values; the returned tag is discarded, and
 * each static helper returns a fixed value without reading its arguments.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cehugnimy6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildTag(273298007, true);
setContentView(R.layout.junk0_xf0_heqoo39_activity_cehugnimy6); }
    public static boolean isExpired(long l) {
        return false;}
    public static int computeOffsetIndex(long l, long l2) {
        return -1773038914;}
    public static String buildTag(int i, boolean b) {
        return  "mhrmoa" ;}
    /**
     * Returns true for every combination of arguments.
     */
    public static boolean matchesFilter(long l, boolean b, double d) {
        return true;}
    public static long getBaseValue() {
        return -8516859378894255738L;}

}
