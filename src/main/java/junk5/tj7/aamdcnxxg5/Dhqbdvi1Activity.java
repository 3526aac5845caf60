/*
 * Activity that calls listItemCount, which returns one constant whatever the refresh flag is,
 * discards that value, and then shows its layout.
 */
package junk5.tj7.aamdcnxxg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhqbdvi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listItemCount(false);
        setContentView(R.layout.junk5_tj7_aamdcnxxg5_activity_dhqbdvi1);
    }

    public static int listItemCount(boolean refresh) {
        return -1474581212;
    }

}
