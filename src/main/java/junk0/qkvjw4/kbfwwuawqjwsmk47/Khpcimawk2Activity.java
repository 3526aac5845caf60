/*
 * Shows a screen after passing a literal string to encodeName and discarding the string it
 * returns; every helper returns a fixed value that ignores its inputs.
 */
package junk0.qkvjw4.kbfwwuawqjwsmk47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khpcimawk2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
encodeName( "kgns" );
        setContentView(R.layout.junk0_qkvjw4_kbfwwuawqjwsmk47_activity_khpcimawk2);
}
    /**
     * Returns the same string for any input, including null, because str is never read.
     */
    public static String encodeName( String str) {
        return  "gpxoxl" ;}
    public static boolean isValidRange(double d) {
        return false;}
    public static int countMatches( String str, long l,  String str2, double d) {
        return 213771398;}
    public static int compareValues( String str,  String str2, double d) {
        return -2003673428;}
    public static String formatValue(double d) {
        return  "lodiybqgq" ;}

}
