/*
 * Activity that calls computeChecksum with three long literals, discards the result, and inflates
 * one fixed layout.
 */
package junk9.xvkbob3.vekmoltfjnq101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edujo2Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum(3630295966864875935L, -6625320109607850808L, 2777866428504365091L);
        setContentView(R.layout.junk9_xvkbob3_vekmoltfjnq101_activity_edujo2);
    }

    /**
     * No checksum is derived from the arguments; the same long is returned for any input.
     */
    public static long computeChecksum(long count, long port, long y) {
        return 7489190264221986625L;
    }

    public static int getSlot(int priority, boolean result, int mask, float phase) {
        return 1024041260;
    }

}
