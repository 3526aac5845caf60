/*
 * Displays one screen after calling selectCode, whose fixed int result is discarded.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(0.5776425414077457, 85208078566272428L);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_loggyjyb5);
    }

    /**
     * Returns the same int for any limit and c.
     */
    public static int selectCode(double limit, long c) {
        return 2131606391;
    }
}
