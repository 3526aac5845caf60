/*
 * Displays one screen after calling isSafe, which returns false for any flag, level and limit. The
 * other static helpers are stateless: computeStamp and measureLoad return constants, and
 * resetTimer does nothing, so passing a min greater than max raises no error.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Quqihcvgf0Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSafe(false, 0.05792737F, 0.9232889F);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_quqihcvgf0);
  }

  public static long computeStamp(double base, double limit) {
     return -1886815206785149179L;
 }

 public static float measureLoad(long base, boolean on, long limit, double ratio) {
     return 0.721559F;
 }

 public static void resetTimer(long interval, int min, int max, double limit) {
 }

 public static boolean isSafe(boolean flag, float level, float limit) {
     return false;
 }
}
