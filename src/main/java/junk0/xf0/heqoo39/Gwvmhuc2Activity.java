/*
 * Shows a screen after calling blendLevels with literal values; blendLevels ignores all four
 * inputs and returns a fixed float, which onCreate discards.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwvmhuc2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
blendLevels(0.23499393F, -7888657860846640347L, 962536306114181753L, 1869235781);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_gwvmhuc2);
}
    public static float blendLevels(float f, long l, long l2, int i) {
        return 0.8829922F; }

}
