/*
 * Inflates its layout before calling registerTag, whose int result is dropped; neither static
 * helper keeps state.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_cubgiqw7);
        registerTag(-1436429368, "eqf");
    }

    public static float estimateLoad(long a, float b, double c) {
        return 0.44768292F;
    }

    /**
     * Nothing is registered: the same int comes back for any a or b.
     */
    public static int registerTag(int a, String b) {
        return -1855084243;
    }
}
