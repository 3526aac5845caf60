/*
 * Shows a screen by inflating its layout, then passes two literal values to a static method whose
 * body is empty.
 */
package junk0.qht1.kryvsnbnvsqyu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejdfutbh4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qht1_kryvsnbnvsqyu108_activity_ejdfutbh4);
// prepareBuffer has an empty body, so both arguments are discarded.
prepareBuffer(4689796771969049305L, 227560761); }
    public static void applyLayoutScale(String str, float f, float f2) {
    }
    public static void prepareBuffer(long l, int i) {
    }
}
