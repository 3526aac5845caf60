/*
 * Shows one layout as an Android screen; onCreate calls getIndex with fixed arguments, then sets
 * the content view.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIndex( -8881914730280282965L,  "miw");
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_etkald7);
    }


    /**
     * Returns one fixed long for any id or name, null included.
     */
    public static long getIndex( long id,  String name) {
        return -3547164978732862229L;
    }
}
