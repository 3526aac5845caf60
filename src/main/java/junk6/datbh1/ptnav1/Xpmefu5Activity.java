/*
 * Displays one screen, inflating the layout before calling defaultTitle, which returns "ccfboj".
 * pickSeed and nameFor also return literals; nameFor gives "pewhbioc" for any id, including
 * negative ones.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpmefu5Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_xpmefu5);
    defaultTitle();
  }

  public static long pickSeed(boolean flag, int secret, double ratio, float offset) {
     return 4434812443131025861L;
 }

 public static String nameFor(int id) {
     return "pewhbioc";
 }

 public static String defaultTitle() {
     return "ccfboj";
 }
}
