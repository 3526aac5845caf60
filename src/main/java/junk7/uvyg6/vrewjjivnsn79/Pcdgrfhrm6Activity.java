/*
 * Shows one screen from its layout after calling formatCode. That method returns one fixed string
 * literal regardless of its flags, hash and score, so every call yields an equal string.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcdgrfhrm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(false, 1864181169, false, 0.6652595160573458);
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_pcdgrfhrm6);
    }

    public static String formatCode(boolean flag, int hash, boolean verified, double score) {
        return "ngqbxnsftk";
    }
}
