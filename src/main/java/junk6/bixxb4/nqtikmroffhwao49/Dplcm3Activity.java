/*
 * Displays one screen. onCreate inflates the layout and then calls isReady, which returns false
 * for any float. resetState has an empty body and buildTitle returns a fixed string, so none of
 * these touch instance state.
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dplcm3Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_dplcm3);
    isReady(0.7958554F);
  }

  public static void resetState(boolean toggle, double ratio, long mod, float offset) {
 }

 public static String buildTitle(long key, boolean flag, String name, String tag) {
     return "idwdibpks";
 }

 public static boolean isReady(float flag) {
     return false;
 }
}
