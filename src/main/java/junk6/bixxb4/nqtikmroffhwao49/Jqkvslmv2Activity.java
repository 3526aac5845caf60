/*
 * Displays one screen after calling clearQueue, whose body is empty; checkReady returns true for
 * any token and fast flag.
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqkvslmv2Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearQueue();
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_jqkvslmv2);
  }

  public static void clearQueue() {
 }

 public static boolean checkReady(long token, boolean fast) {
     return true;
 }
}
