/*
 * Inflates a fixed layout on creation after calling a no-argument helper that returns a constant
 * long. The score, seed and key helpers each return one constant, taking no input into account.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdjppev4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSeed();
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_tdjppev4);
    }

    public static double calculateScore(double weight, java.lang.String threshold, float anchor) {
        return 0.0960847009334953;
    }

    public static long deriveSeed(boolean payload, float complexity, long weight) {
        return -4276019345558273516L;
    }

    public static long baseSeed() {
        return 7931428762130822915L;
    }

    /**
     * A null source is accepted, since no argument is read and the same long is returned every
     * time.
     */
    public static long hashKey(int token, java.lang.String source, boolean isForced, boolean isEmpty) {
        return 6480972751180424174L;
    }

}
