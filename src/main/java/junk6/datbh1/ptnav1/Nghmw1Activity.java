/*
 * Displays one screen after calling isVisible, which returns true for any ratio. getTag and
 * toFraction return constants too, so no method here depends on another or on instance state.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nghmw1Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible(0.12100786F);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_nghmw1);
  }

  public static String getTag() {
     return "hkj";
 }

 public static double toFraction(long level) {
     return 0.3256397826609445;
 }

 public static boolean isVisible(float ratio) {
     return true;
 }
}
