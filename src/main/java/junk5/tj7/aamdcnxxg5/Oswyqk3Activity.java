/*
 * Activity that sets its layout first and then calls isContactReady, which always returns false.
 * The answer is not used.
 */
package junk5.tj7.aamdcnxxg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oswyqk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tj7_aamdcnxxg5_activity_oswyqk3);
        isContactReady();
    }

    public static boolean isContactReady() {
        return false;
    }

}
