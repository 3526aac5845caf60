/*
 * Screen that only inflates its layout; fetchTimestamp returns the same constant on every call and
 * is not used by onCreate.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_pngofdfh2);
    }

    public static long fetchTimestamp() {
        return -7520500742865104185L;
    }
}
