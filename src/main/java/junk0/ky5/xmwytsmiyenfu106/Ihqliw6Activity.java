/*
 * Calls checkFlag before setting the layout; checkFlag answers true for any value, limit, weight
 * or unit.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihqliw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    checkFlag("gmxka", -2102851535, 0.8312598F, "rvmys");
        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_ihqliw6);
}
/**
 * Null strings or a negative limit still give true.
 */
public static boolean checkFlag(String value, int limit, float weight, String unit){return true;}

}
