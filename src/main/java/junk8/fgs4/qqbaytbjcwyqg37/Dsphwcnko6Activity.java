/*
 * Builds the screen by calling selectLabel, discarding the string it returns, and then inflating
 * the activity's layout.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsphwcnko6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, so this call does not change what the layout shows.
        selectLabel(false, true, true, 0.2308551f);
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_dsphwcnko6);
    }
    /**
     * All four flags and the float are ignored; every call yields the same literal string.
     */
    public static String selectLabel(boolean value, boolean isEnabled, boolean confidence, float alpha) {
        String retry = "gdtqk";
        return retry;
    }
}
