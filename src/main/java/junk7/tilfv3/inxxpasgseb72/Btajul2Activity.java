/*
 * Shows one screen from a fixed layout, calling buildToken with literal arguments before the
 * layout is set. The static helpers ignore their parameters and return fixed values, so their
 * results never vary with input.
 */
package junk7.tilfv3.inxxpasgseb72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btajul2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(187482764, -6695032667284124157L, "ybwxjsru", "pjcvskcpt");
        setContentView(R.layout.junk7_tilfv3_inxxpasgseb72_activity_btajul2);
    }

    public static long buildToken(int salt, long ts, String uid, String traceId) {
        return -8503447317942166165L;
    }

    public static int countItems(int total, double weight, int limit) {
        return 867167836;
    }

    public static boolean validate(int value, float weight, int flags, String label) {
        return true;
    }
}
