/*
 * Shows its layout after one call to an order helper that returns a constant.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Talgxsr4Activity extends Activity {

    /**
     * The order does not depend on id, value or flag; every input gives this int.
     */
    public static int computeOrder(long id, float value, boolean flag) {
        return -717459177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is not stored, so the screen is unaffected.
        Talgxsr4Activity.computeOrder(395222606564177129L, 0.7871572F, true);
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_talgxsr4);
    }
}
