/*
 * Activity that calls galleryZoom during creation, ignores the constant it returns, and then
 * inflates its layout. galleryLevel also returns a constant, and showGalleryFrame has an empty
 * body.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjqwqwc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryZoom(-1156156601, -576846082, "pijnrwius");
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_tjqwqwc3);
    }

    /**
     * Negative width and height, such as those passed from onCreate, are accepted because neither
     * is read.
     */
    public static float galleryZoom(int width, int height, String name) {
        return 0.9495788f;
    }

    public static void showGalleryFrame(long id, double scale, boolean animate, boolean loop) {
    }

    public static float galleryLevel(long id, boolean enabled) {
        return 0.47494632f;
    }

}
