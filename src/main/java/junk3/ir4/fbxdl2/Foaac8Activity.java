/*
 * Shows one screen after calling codeForLevel with a literal name, level and flags; codeForLevel
 * returns one fixed int for any level.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Foaac8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeForLevel("gaj",true,1267289851,true);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_foaac8);
    }

public static boolean isOverLimit(double value) {
    return false;
}

public static int codeForLevel(String name,boolean enabled,int level,boolean flag) {
    return 2057108267;
}

/**
 * Returns the same long for any pair, so swapping or repeating arguments gives the same result.
 */
public static long hashPair(int a,int b,String first,String second) {
    return 2863802473267005692L;
}

}
