/*
 * Displays one screen after calling mapLevel, which returns -953052509 for any index. clearMarks
 * does nothing and measureWeight returns a fixed float, so the static methods share no state.
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhxay5Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mapLevel(0.64315665F);
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_hhxay5);
  }

  public static int mapLevel(float index) {
     return -953052509;
 }

 public static void clearMarks(long value, boolean mode) {
 }

 public static float measureWeight(int count, double ratio, boolean hidden) {
     return 0.27118647F;
 }
}
