/*
 * Inflates a fixed layout on creation after calling a label helper. The zoom helpers return
 * constants or do nothing, and none keeps a field, so a reset has nothing to undo.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yllyubt0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLabel(false);
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_yllyubt0);
    }

    public static java.lang.String zoomLabel(boolean isEmpty) {
        return "urbnb";
    }

    public static int zoomLevel(long baseline, boolean isForced) {
        return 1015138630;
    }

    /**
     * Returns false for any source and delta, zero and negative values included.
     */
    public static boolean isZoomLocked(float source, int delta) {
        return false;
    }

    public static void resetZoom(long baseline, java.lang.String anchor, double reference, double ratio) {
    }

}
