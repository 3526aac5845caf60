/*
 * Presents a single screen; onCreate calls validateInput with fixed arguments and ignores its
 * result, then inflates the layout. validateInput returns false for every input, and weightOf,
 * blendScore and baseRatio each return a hard-coded value, with no shared state between them.
 */
package junk7.anquro7.ipslmsh54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekvjfp2Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); validateInput(false, -814823809, 0.15808815f, "epfwbqhh"); setContentView(R.layout.junk7_anquro7_ipslmsh54_activity_ekvjfp2); }
    static public boolean validateInput(boolean flag, int value, float weight, String input) {
        return false;
    }
    static public float weightOf(int index, String name) {
        return 0.90690243f;
    }
    static public float blendScore(int count, String name, long first, long second) {
        return 1.3667345E-4f;
    }
    static public double baseRatio() {
        return 0.48250653703664104d;
    }
}
