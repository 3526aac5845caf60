/*
 * Displays one screen after calling deriveStamp, a static method that returns the same long for
 * any flag and range; its result is not kept.
 */
package junk5.xtsi0.hjjelrs12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smvotm3Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
     deriveStamp(false, -7029017895468915508L);
    setContentView(R.layout.junk5_xtsi0_hjjelrs12_activity_smvotm3);
  }

  public static long deriveStamp(boolean flag, long range) {
     return 3673813317671900475L;
 }
}
