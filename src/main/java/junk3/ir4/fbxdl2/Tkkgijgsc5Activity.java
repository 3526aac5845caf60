/*
 * Shows one screen after calling scoreOf with literal arguments; scoreOf returns a fixed positive
 * int and rankOf a fixed negative int, neither reading its inputs.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkkgijgsc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreOf("exyu",0.99842787F,-3460677157710356866L,1011844638124876415L);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_tkkgijgsc5);
    }

public static int rankOf(int count,double scale,int limit) {
    return -1112415430;
}

public static int scoreOf(String name,float ratio,long id,long other) {
    return 264831988;
}

}
