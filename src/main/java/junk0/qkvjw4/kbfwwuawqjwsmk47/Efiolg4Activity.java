/*
 * Shows a screen after calling a static getter that returns a fixed negative int, which onCreate
 * discards.
 */
package junk0.qkvjw4.kbfwwuawqjwsmk47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efiolg4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
getBufferSize();
        setContentView(R.layout.junk0_qkvjw4_kbfwwuawqjwsmk47_activity_efiolg4);
}
    public static int getBufferSize() {
        return -247843135;}

}
