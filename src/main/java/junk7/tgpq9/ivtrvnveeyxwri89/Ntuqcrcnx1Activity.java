/*
 * Inflates its layout after building one name; each helper returns a literal or has an empty body,
 * and none of them reads its arguments.
 */
package junk7.tgpq9.ivtrvnveeyxwri89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntuqcrcnx1Activity extends Activity {

    /**
     * Neither string is joined, so null parts still give this fixed name.
     */
    public static String makeName(String first, boolean flag, String second, int id) {
        return "kietbuwvsp";
    }

    /**
     * The separator stays the same for any id, count, flag or value.
     */
    public static String makeSeparator(long id, int count, boolean flag, double value) {
        return "wkh";
    }

    /**
     * The border value depends on nothing, since flag is not read.
     */
    public static int getBorder(boolean flag) {
        return -10408240;
    }

    /**
     * Nothing is drawn, because the body is empty.
     */
    public static void drawFrame(boolean flag, int x, long id, int y) {
    }

    /**
     * No queue is touched; the call does nothing for any count.
     */
    public static void flushQueue(double value, float factor, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is not stored or displayed.
        Ntuqcrcnx1Activity.makeName("gdgnajqc", false, "voj", -858731271);
        this.setContentView(R.layout.junk7_tgpq9_ivtrvnveeyxwri89_activity_ntuqcrcnx1);
    }
}
