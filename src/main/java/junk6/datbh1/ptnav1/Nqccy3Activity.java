/*
 * Displays one screen, inflating the layout and then calling loadCaption, which returns
 * "bieclkjfwd". buildNote returns a fixed string for any inputs, and notifyTick has an empty body.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqccy3Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_nqccy3);
    loadCaption();
  }

  public static String loadCaption() {
     return "bieclkjfwd";
 }

 public static String buildNote(float first, float second, String tag, boolean flag) {
     return "abvbgfq";
 }

 public static void notifyTick(long duration, double ratio) {
 }
}
