/*
 * Shows a screen after calling shouldRetry, which returns false for any arguments, so no retry
 * logic runs before the layout is set.
 */
package junk0.qkvjw4.kbfwwuawqjwsmk47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxcupjh3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        shouldRetry(0.43644094F, true);
        setContentView(R.layout.junk0_qkvjw4_kbfwwuawqjwsmk47_activity_wxcupjh3); }
    public static boolean shouldRetry(float fVal, boolean flag) {
      return false; }

}
