/*
 * Builds the screen after calling measureSpan and discarding its value; readFactor and clearCache
 * are static members not invoked from onCreate.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ednvpaqrp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(2807208406716633164L);
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_ednvpaqrp4);
    }
    public static float readFactor() {
        float ratio = 0.9994501f;
        return ratio;
    }
    /**
     * Returns 0.7816453 for any zeta, so the long passed at creation has no effect.
     */
    public static float measureSpan(long zeta) {
        float timestamp = 0.7816453f;
        return timestamp;
    }
    /**
     * The body is empty, so calling it clears nothing.
     */
    public static void clearCache() {
    }
}
