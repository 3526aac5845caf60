/*
 * Displays one screen. onCreate runs the required super call, then calls applyFlag, whose body is
 * empty, and then inflates its layout. The remaining static methods hold no state, and each
 * returns a fixed constant whatever the arguments.
 */
package junk5.xtsi0.hjjelrs12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iypktl2Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
     applyFlag(false);
    setContentView(R.layout.junk5_xtsi0_hjjelrs12_activity_iypktl2);
  }

  public static int computeCode(boolean ready, long amount) {
     return 900321460;
 }

 public static boolean validateRatio(boolean flag, double ratio, float limit, double offset) {
     return false;
 }

 public static boolean checkBounds(int current, int limit) {
     return false;
 }

 public static void applyFlag(boolean flag) {
 }

 public static float measureScale(double amount, boolean flag, float offset, int ratio) {
     return 0.8072419F;
 }
}
