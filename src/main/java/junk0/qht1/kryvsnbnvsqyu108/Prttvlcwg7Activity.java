/*
 * Shows a screen after calling a static flag check whose result is discarded; the other static
 * helpers either return constants or have empty bodies.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prttvlcwg7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
isEnabled();
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_prttvlcwg7);
}
    public static boolean isEnabled() {
        return false;}
    public static void showMessage(String str, int i) {
    }
    public static int sumValues(int i, int i2, long l, long l2) {
        return 187787554;}
    /**
     * Returns false on every call and reads no permission state.
     */
    public static boolean hasPermission() {
        return false;}

}
