/*
 * Inflates its layout first and then calls getRetryCount, discarding the constant it returns.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_msixv2);
        getRetryCount();
    }

    /**
     * Returns one fixed int; no counter is kept or incremented.
     */
    public static int getRetryCount() {
        return 1464379643;
    }
}
