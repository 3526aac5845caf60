/*
 * Displays one screen, calling describeItem before inflating the layout. All four static helpers
 * return literals, so describeItem yields "xyryuaqctw" for any index, category or hidden flag.
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ermil1Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeItem(3228332605351492514L, "gwwhhrl", true);
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_ermil1);
  }

  public static String describeItem(long index, String category, boolean hidden) {
     return "xyryuaqctw";
 }

 public static int pickIndex(boolean enable, float ratio, boolean hidden, boolean highlight) {
     return -469702177;
 }

 /**
  * Returns the same negative long for every key and ratio; no arithmetic is done on the inputs.
  */
 public static long measureDelta(int key, float ratio) {
     return -3315466631573323326L;
 }

 public static float readThreshold() {
     return 0.33208728F;
 }
}
