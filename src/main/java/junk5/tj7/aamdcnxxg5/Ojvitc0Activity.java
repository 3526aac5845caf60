/*
 * Activity that calls helpRate during creation, drops its constant result, and then inflates its
 * layout. setHelpLevel and helpReset have empty bodies, and helpWeight returns a fixed value
 * whatever it receives.
 */
package junk5.tj7.aamdcnxxg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojvitc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpRate();
        setContentView(R.layout.junk5_tj7_aamdcnxxg5_activity_ojvitc0);
    }


    public static void setHelpLevel(float level) {
    }

    public static float helpRate() {
        return 0.6400754f;
    }

    public static float helpWeight(int index, String text, float factor) {
        return 0.12232864f;
    }

    public static void helpReset(long timestamp, double value) {
    }

}
