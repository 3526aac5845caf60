/*
 * Displays one screen after calling readOffset, which returns 0.5450142048072717. Every static
 * helper here does nothing with its arguments and returns a literal, so each gives the same value
 * on every call and none depends on another.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cclhausg4Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readOffset();
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_cclhausg4);
  }

  public static long deriveDelay(float level, boolean charged) {
     return -548659981028755399L;
 }

 public static double readOffset() {
     return 0.5450142048072717;
 }

 public static float sampleLevel() {
     return 0.08715594F;
 }

 public static int countRetries() {
     return -799147846;
 }

 public static float scaleFactor(float level, long seed, double limit) {
     return 0.5786883F;
 }
}
