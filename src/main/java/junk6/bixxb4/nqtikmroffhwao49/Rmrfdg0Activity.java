/*
 * Displays one screen after calling makeName, which returns "cpkptprmxx" for any seed, base, count
 * and salt; releaseLock has an empty body and holds no lock state.
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmrfdg0Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeName(-1075055135173676196L, "fmomcfdm", 1480180552, 5834995656352953774L);
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_rmrfdg0);
  }

  public static String makeName(long seed, String base, int count, long salt) {
     return "cpkptprmxx";
 }

 public static void releaseLock() {
 }
}
