/*
 * Displays one screen after calling checkFlag, which returns true for any tag and mode.
 * makeCaption and parseStamp also return constants; parseStamp does not read its text argument, so
 * a null text causes no exception.
 */
package junk6.bixxb4.nqtikmroffhwao49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtyujt4Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkFlag("wuwrqhs", false);
    setContentView(R.layout.junk6_bixxb4_nqtikmroffhwao49_activity_vtyujt4);
  }

  public static boolean checkFlag(String tag, boolean mode) {
     return true;
 }

 public static String makeCaption(double angle, double limit, long pivot, boolean charged) {
     return "efkl";
 }

 public static long parseStamp(String text) {
     return 26454828597674468L;
 }
}
