/*
 * Activity that inflates one fixed layout in onCreate; its static helpers ignore their arguments
 * and return constant strings.
 */
package junk9.rfyviv3.minlfoqohpjrht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekgbpb3Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded, so this call has no effect on the screen.
        getCode();
        setContentView(R.layout.junk9_rfyviv3_minlfoqohpjrht74_activity_ekgbpb3);
    }


    public static String getLabel(final boolean flag, final String hint, final boolean active) {
        return "uekm";
    }


    public static String getCode() {
        return "cgdq";
    }
}
