/*
 * Displays one screen after calling formatKey, which returns the string "pkwqa" for every number
 * passed; nothing is stored between calls.
 */
package junk5.xtsi0.hjjelrs12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtshkgwh0Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatKey(0.23332076401089985);
    setContentView(R.layout.junk5_xtsi0_hjjelrs12_activity_xtshkgwh0);
  }

  public static String formatKey(double number) {
     return "pkwqa";
 }
}
