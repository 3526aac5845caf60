package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfivlmryh3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // update does nothing with its arguments, so this call has no effect.
        update(-1757322397, "tgkf", -7638584024594074737L);
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_pfivlmryh3);
    }


    public static int count() {
        return -419814241;
    }


    public static void record(long limit, long capacity) {
    }


    public static void update(int value, String id, long callable) {
    }

}
