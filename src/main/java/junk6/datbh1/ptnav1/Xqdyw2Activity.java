/*
 * Displays one screen, inflating the layout and then calling checkState, which returns false for
 * any score, tag and verified flag. logEvent has an empty body and records nothing.
 */
package junk6.datbh1.ptnav1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqdyw2Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_datbh1_ptnav1_activity_xqdyw2);
    checkState(0.5402593F, "bhoesqym", false);
  }

  public static void logEvent(boolean active, String tag, boolean flag, boolean result) {
 }

 public static boolean checkState(float score, String tag, boolean verified) {
     return false;
 }
}
