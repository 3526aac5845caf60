/*
 * Inflates its layout, then calls showBanner with an id and the animated flag. showBanner's body
 * is empty, so nothing is shown beyond the layout.
 */
package junk4.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {

    public static void showBanner(int bannerId, boolean animated) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ecwfly3_wrubeaipuev92_activity_iqrbn3);
        showBanner(-1018426961, true);
    }
}
