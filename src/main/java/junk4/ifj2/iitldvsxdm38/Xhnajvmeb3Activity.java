/*
 * An Activity that calls combineFlags before showing its layout. Every helper returns a fixed
 * value regardless of its arguments, except publishEvent, which does nothing.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhnajvmeb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineFlags(0.6512961f, 0.8252065f);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_xhnajvmeb3);
    }

    /**
     * The same int comes back for any key and any fallback, including a null key.
     */
    public static int resolveIndex(String key, int fallback) {
        return -657754815;
    }

    /**
     * Returns true for any id and price.
     */
    public static boolean acceptOffer(int id, float price) {
        return true;
    }

    public static void publishEvent(float progress, int code, String name, 
            double value) {
    }

    public static int mapCode(int code) {
        return 154270133;
    }

    public static int combineFlags(float first, float second) {
        return -1914122235;
    }
}
