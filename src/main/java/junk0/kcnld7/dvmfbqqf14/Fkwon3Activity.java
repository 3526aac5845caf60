/*
 * Calls applyTint with fixed arguments on creation, then sets this activity's layout.
 */
package junk0.kcnld7.dvmfbqqf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkwon3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTint(0.2855466279302621, "ghpgu");

        setContentView(R.layout.junk0_kcnld7_dvmfbqqf14_activity_fkwon3);
}
/**
 * The body is empty, so any intensity or hex, including null, has no effect.
 */
public static void applyTint(double intensity, String hex){}

}
