/*
 * Inflates its layout and does nothing else on creation; onCreate calls none of the static
 * helpers, which either return constants or do nothing.
 */
package junk0.qkvjw4.kbfwwuawqjwsmk47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kchsqn0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qkvjw4_kbfwwuawqjwsmk47_activity_kchsqn0);
}
    public static void clearSelection() {
    }
    public static int computeCount(boolean b,  String str, boolean b2) {
        return 1007888102;}
    public static boolean isPremium() {
        return true;}

}
