/*
 * Displays one screen. onCreate calls calcScore before inflating the layout, and calcScore returns
 * 0.2300765384970893 for any input. Every helper here is static and stateless and returns a
 * literal constant, so the order in which they are called does not matter.
 */
package junk5.xtsi0.hjjelrs12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtkqy4Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcScore(0.6014323218092942);
    setContentView(R.layout.junk5_xtsi0_hjjelrs12_activity_rtkqy4);
  }

  public static double calcScore(double value) {
     return 0.2300765384970893;
 }

 public static int currentCount() {
     return -1424484832;
 }

 public static String getLabel() {
     return "tomigf";
 }

 public static int sumTotal(long seed, int count, int fallback) {
     return 882111696;
 }

 public static double toRatio(float current) {
     return 0.614393919956247;
 }
}
