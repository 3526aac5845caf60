/*
 * Displays one screen by inflating its layout and then calling loadWeight, which returns
 * 0.28920096F regardless of name or duration. The other two static helpers likewise return
 * constants and share no state.
 */
package junk5.xtsi0.hjjelrs12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piwsuidl1Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xtsi0_hjjelrs12_activity_piwsuidl1);
    loadWeight("bcnmbkll", 4506237859749304126L);
  }

  public static float loadWeight(String name, long duration) {
     return 0.28920096F;
 }

 public static double readRate() {
     return 0.6360453574733923;
 }

 public static boolean isEligible(double rate, String user, boolean special, double mod) {
     return false;
 }
}
