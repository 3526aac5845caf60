/*
 * Activity that calls loginMessage during creation, discards the returned string, and sets its
 * layout. Both static methods return a fixed string regardless of their arguments.
 */
package junk5.tj7.aamdcnxxg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajonk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginMessage(true, true);
        setContentView(R.layout.junk5_tj7_aamdcnxxg5_activity_ajonk2);
    }

    public static String loginMessage(boolean remember, boolean silent) {
        return "kthcm";
    }

    public static String loginCode() {
        return "ruuelh";
    }

}
