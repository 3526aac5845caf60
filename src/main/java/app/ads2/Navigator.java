/*
 * Loads a remote image into an ImageView with Glide, showing a default drawable while loading; the
 * remaining static methods ignore their arguments and return fixed values.
 */
package app.ads2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.talrolor.promotion.R;

public class Navigator {

    public static int getTimeout() {
        return -313966838;
    }

    public static int getDelay(double value, float ratio, long duration, int count) {
        return -779230419;
    }

    public static double getScale(int count) {
        return 0.6884133821014095;
    }

    public static boolean isSkipped(long elapsed, int count, boolean flag, float ratio) {
        return false;
    }

    public static double getFactor(boolean flag) {
        return 0.7270750076069261;
    }

    /**
     * Applies the default image shape as the placeholder, then loads url into imageView through a
     * request scoped to context.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        getTimeout();
        options.placeholder(R.drawable.shape_default_img_bg);

        // Glide.with ties the request to the given context's lifecycle, so a request from an
        // Activity is cancelled when that Activity is destroyed.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
