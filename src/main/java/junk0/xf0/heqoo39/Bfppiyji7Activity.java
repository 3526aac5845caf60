/*
 * Inflates its layout and then calls isScanComplete, which returns true for any int; the result is
 * discarded.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfppiyji7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_bfppiyji7);
isScanComplete(373807855); }
    public static boolean isScanComplete(int i) {
        return true;}

}
