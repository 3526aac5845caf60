/*
 * Sets a fixed layout and then builds a label whose result is not used; the builder returns one
 * fixed string for any arguments.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelBuilderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kw2_pumpthefrcgi63_activity_qiysowlrh1);
        buildLabel(-7215077380641795423L, true, 0.8915907038775955d);
    }

    public static String buildLabel(long index, boolean rate, double id) {
        return "ywyykyndn";
    }
}
