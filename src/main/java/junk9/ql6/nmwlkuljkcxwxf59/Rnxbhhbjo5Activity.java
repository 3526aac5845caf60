/*
 * Only inflates its layout on creation. The two static helpers each return a single constant,
 * reading none of their arguments.
 */
package junk9.ql6.nmwlkuljkcxwxf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnxbhhbjo5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ql6_nmwlkuljkcxwxf59_activity_rnxbhhbjo5);
    }

    public static long offlineWindow(long token, int delta) {
        return -7976536729776229154L;
    }

    public static int windowSize() {
        return 1763955899;
    }

}
