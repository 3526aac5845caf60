/*
 * Shows one screen: onCreate passes a flag, a float and two literal strings to notifyPair, then
 * inflates this screen's layout.
 */
package junk0.ibekj6.wckfyit10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Maswmbxyv4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyPair(true,0.2998671F,"odwtskbexa","tfrmcq");
        
        setContentView(R.layout.junk0_ibekj6_wckfyit10_activity_maswmbxyv4);
        
        
    }
    /**
     * Empty body, so nothing is sent or stored.
     */
    public static void notifyPair(boolean flag,float factor,String first,String second){}
}
