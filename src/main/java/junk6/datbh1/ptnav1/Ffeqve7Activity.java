/*
 * Displays one screen after calling mixSeed, which returns -1670709957 whatever amount, ratio and
 * seed are. calcWeight likewise returns a fixed double, and neither method keeps state.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffeqve7Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixSeed(-1083731638, 0.6646971892540146, -434851841182636112L);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_ffeqve7);
  }

  public static double calcWeight(boolean fast, int amount, String tag) {
     return 0.7307416690408615;
 }

 public static int mixSeed(int amount, double ratio, long seed) {
     return -1670709957;
 }
}
