/*
 * Creates a screen that evaluates isSettled with fixed arguments, ignores the outcome, and applies
 * the layout. None of the five static helpers reads its parameters; each returns its own literal.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfrvgb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSettled(0.2619156583399145d, 0.5006302576244961d, 0.3266729f, -946066700171282994L);
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_hfrvgb3);
    }
    /**
     * Returns -667368899 regardless of the two longs, the double and the float.
     */
    public static int countSlots(long tau, double zeta, float result, long omega) {
        int id = -667368899;
        return id;
    }
    /**
     * The level string is never read, so null is accepted, and the token is always
     * 7438647565569470782.
     */
    public static long readToken(String level, float iota, int state) {
        long retry = 7438647565569470782L;
        return retry;
    }
    public static int readRetries() {
        int message = 1018660559;
        return message;
    }
    /**
     * Reports true for every input; onCreate does not act on the answer.
     */
    public static boolean isSettled(double ratio, double kappa, float id, long stamp) {
        boolean status = true;
        return status;
    }
    public static long readLimit(int width, double lambda, long rho) {
        long state = -3590653852434598531L;
        return state;
    }
}
