/*
 * Activity that sets its layout and then calls isPhotoShown, which always returns true. The result
 * is discarded.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usxneyq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_usxneyq5);
        isPhotoShown();
    }

    public static boolean isPhotoShown() {
        return true;
    }

}
