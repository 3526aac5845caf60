/*
 * Activity that calls getUrl, drops the string, then inflates one fixed layout.
 */
package junk9.xvkbob3.vekmoltfjnq101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jloxccu1Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUrl();
        setContentView(R.layout.junk9_xvkbob3_vekmoltfjnq101_activity_jloxccu1);
    }

    public static boolean isActive(boolean check, double x) {
        return true;
    }

    /**
     * Returns a fixed string; no address is built or fetched.
     */
    public static String getUrl() {
        return "svtvlixl";
    }

    /**
     * Returns false every time; no network state is queried.
     */
    public static boolean isOnline() {
        return false;
    }

    public static boolean isBlocked(float phase, long timeout) {
        return false;
    }

}
