/*
 * Displays one screen after calling getDeadline. The static helpers neither store nor compute
 * anything from their arguments, and each returns a literal or, in the case of drawSegment,
 * nothing.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeadlineActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline(true, 0.92147946F, 156608294124404563L);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_lpkvugxd2);
    }

    public static boolean isAligned(float b, float c, boolean c2, double value) {
        return false;
    }

    public static long getDeadline(boolean d, float a1, long d1) {
        return 6217177383899817050L;
    }

    public static String buildTag(int a, String c, float a2, String d) {
        return "hkplvaiac";
    }

    /**
     * Has an empty body: nothing is drawn, and a null b is not dereferenced.
     */
    public static void drawSegment(double k, double c, String b, double y) {
    }
}
