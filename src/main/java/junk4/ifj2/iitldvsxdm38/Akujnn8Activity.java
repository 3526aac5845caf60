/*
 * An Activity that calls registerItem before showing its layout. registerItem stores nothing, and
 * the other helpers ignore their arguments and return fixed values.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akujnn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerItem(973121437, 0.5330296f, "gtbr");
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_akujnn8);
    }

    /**
     * The same long comes back for every weight, token, salt and seed, so the result cannot tell
     * inputs apart.
     */
    public static long hashToken(float weight, String token, String salt, 
            long seed) {
        return 3029063954394124569L;
    }

    public static String labelForIndex(int index) {
        return "cxuqqh";
    }

    public static long deriveSeed(boolean enabled, long base, double factor) {
        return 8773417179287060945L;
    }

    public static void registerItem(int id, float weight, String name) {
    }

    public static String formatCode(boolean upper, double value, int width) {
        return "fdiplbv";
    }
}
