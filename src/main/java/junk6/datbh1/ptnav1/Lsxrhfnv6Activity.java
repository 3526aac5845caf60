/*
 * Displays one screen. The layout is inflated first and fetchCount is called afterwards, returning
 * -1805944602. adjustSpeed and tuneGain return fixed floats for any inputs, so the order of calls
 * does not matter.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsxrhfnv6Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_lsxrhfnv6);
    fetchCount();
  }

  public static int fetchCount() {
     return -1805944602;
 }

 public static float adjustSpeed(int token, float limit) {
     return 0.23777568F;
 }

 public static float tuneGain(int index, String tag, int duration) {
     return 0.22954023F;
 }
}
