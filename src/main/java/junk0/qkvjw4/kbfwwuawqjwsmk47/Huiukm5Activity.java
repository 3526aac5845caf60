/*
 * Shows a screen after calling resizeView with literal values; resizeView and sendEvent both have
 * empty bodies, so no view is resized and no event leaves the class.
 */
package junk0.qkvjw4.kbfwwuawqjwsmk47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huiukm5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
resizeView(0.80119455F, -1486753332);
        setContentView(R.layout.junk0_qkvjw4_kbfwwuawqjwsmk47_activity_huiukm5);
}
    public static void resizeView(float f, int i) {
    }
    public static void sendEvent( String name, long l) {
    }

}
