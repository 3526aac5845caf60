package junk5.mkh2.ptyvsonwcpb30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sunktcbd2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, and its result is not stored.
        encode(-5514397532683844065L);
        setContentView(R.layout.junk5_mkh2_ptyvsonwcpb30_activity_sunktcbd2);
    }


    public static String encode(long value) {
        return "kbfpmsjgrr";
    }


    public static int limit() {
        return 683208854;
    }

}
