/*
 * Shows a screen after calling a float getter whose result is discarded; all three getters take no
 * arguments and return fixed values.
 */
package junk0.qkvjw4.kbfwwuawqjwsmk47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tufvm1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
getAspectRatio();
        setContentView(R.layout.junk0_qkvjw4_kbfwwuawqjwsmk47_activity_tufvm1);
}
    public static float getAspectRatio() {
      return 0.40245628F; }
    public static float getOpacity() {
        return 0.14326632F; }
    /**
     * Returns a fixed long and reads no clock.
     */
    public static long getTimestamp() {
        return 4324144098217238282L; }

}
