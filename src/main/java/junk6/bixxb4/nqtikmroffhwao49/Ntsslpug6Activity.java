/*
 * Displays one screen. onCreate calls updateMeter, an empty method, and then inflates the layout.
 * The remaining static helpers each return one literal regardless of inputs, so pickColor gives
 * 726087841 whatever level, a, b or ratio are, and labelFor always gives "kdkc".
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntsslpug6Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateMeter(true, 0.8725298966287053, true);
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_ntsslpug6);
  }

  public static void updateMeter(boolean ready, double ratio, boolean main) {
 }

 public static int pickColor(float level, int a, int b, double ratio) {
     return 726087841;
 }

 public static float scoreText(int index, String lang, String alt, double ratio) {
     return 0.7854948F;
 }

 public static long readStamp() {
     return -1035249617731133097L;
 }

 public static String labelFor(float level, int idx) {
     return "kdkc";
 }
}
