/*
 * Shows a screen after calling getScaleFactor and discarding its float; the three static helpers
 * return fixed values, and tryAcquire reports false for all inputs.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgiloqth3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
getScaleFactor();
        setContentView(R.layout.junk0_xf0_heqoo39_activity_dgiloqth3);
}
    public static double getProgressRatio() {
      return 0.5554965312473134; }
    public static boolean tryAcquire(boolean b, float f, double d, long l) {
        return false;}
    public static float getScaleFactor() {
        return 0.41385144F;
          }



}
