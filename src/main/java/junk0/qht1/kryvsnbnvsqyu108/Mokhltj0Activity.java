/*
 * Shows a screen after passing literal values to a logging helper whose body is empty; checkAccess
 * returns false for any input.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mokhltj0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
logEvent(0.3784153823211447, -829045028, false,  "mdrncfv" );
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_mokhltj0);
}
    /**
     * The body is empty, so nothing is recorded and calling it has no side effects.
     */
    public static void logEvent(double d, int i, boolean b,  String str) {
    }
    public static boolean checkAccess(boolean b, long l,  String str, long l2) {
        return false;}

}
