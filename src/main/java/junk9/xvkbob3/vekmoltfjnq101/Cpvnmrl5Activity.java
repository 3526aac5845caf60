/*
 * Activity that calls getStamp, ignores its value, then inflates one fixed layout.
 */
package junk9.xvkbob3.vekmoltfjnq101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpvnmrl5Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp();
        setContentView(R.layout.junk9_xvkbob3_vekmoltfjnq101_activity_cpvnmrl5);
    }

    /**
     * Returns false for every input.
     */
    public static boolean isAccepted(int count, String label, double freq, int retries) {
        return false;
    }

    /**
     * Returns a fixed negative long; nothing time-based is read.
     */
    public static long getStamp() {
        return -3639317608229563108L;
    }

}
