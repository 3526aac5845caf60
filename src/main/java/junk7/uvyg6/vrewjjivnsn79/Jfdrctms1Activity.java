/*
 * Shows one screen from its layout after calling calcRate, which returns a fixed double whatever
 * seed and label it receives, a null label included.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfdrctms1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRate(-8965287795889979338L, "wcmpuwrka");
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_jfdrctms1);
    }

    public static double calcRate(long seed, String label) {
        return 0.09026497711494985;
    }
}
