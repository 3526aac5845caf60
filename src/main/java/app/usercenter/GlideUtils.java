/*
 * Loads images into ImageViews through Glide, either from URLs or from drawable resources, with
 * options for caching, cropping and placeholders. Most loaders first call isContextDestroyed and
 * then build a RequestOptions that fits their case. Each shouldLog call returns false, and no
 * caller uses its result.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Wrappers around Glide. Most loaders return early for a null or destroyed context
 * and print, rather than throw, any exception.
 */
public class GlideUtils {
    /**
     * This method does not check the context first. A null or destroyed context makes Glide throw,
     * and the exception is printed.
     */
    public static void clearImage(Context context, ImageView iv) {
        try {
            Glide.with(context).clear(iv);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        shouldLog();
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        if (isContextDestroyed(context)) return;

        try {
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(url).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        shouldLog();
    }

    /**
     * The options here only turn off the memory and disk caches, so every call fetches the URL
     * again. No rounding or other transformation is applied.
     */
    public static void loadRounded(Context context, String url, ImageView iv) {
        if (isContextDestroyed(context)) return;

        try {
            shouldLog();
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).load(url).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shouldLog();
    }

    /**
     * This call has no try block, so any exception Glide throws reaches the caller.
     */
    public static void loadResource(Context context, ImageView iv, int placeHolderResource) {
        if (isContextDestroyed(context)) return;

        shouldLog();
        Glide.with(context).load(placeHolderResource).into(iv);
    }

    public static void loadWithPlaceholder(Context context, String url, int placeHolderResource, ImageView iv) {
        if (isContextDestroyed(context)) return;

        try {
            // Applies centerCrop and then circleCrop, which gives a circular image. The same
            // resource is shown while the image loads and again if loading fails.
            RequestOptions options = new RequestOptions().centerCrop().circleCrop()
                    .error(placeHolderResource)
                    .placeholder(placeHolderResource);
            Glide.with(context).asDrawable().load(url).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shouldLog();
    }

    /**
     * Returns true for a null context. Returns true for an Activity, FragmentActivity included,
     * only on API 17 or later and only once it is destroyed. Any other context, such as the
     * Application, counts as alive.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) return true;

        boolean result = false;
        if (context instanceof FragmentActivity) {
            shouldLog();
            // isDestroyed only exists from API 17 onward, so on older devices an activity is never
            // reported as destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((FragmentActivity) context).isDestroyed()) {
                    result = true;
                }
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    result = true;
                }
            }
        }
        shouldLog();
        return result;
    }

    /**
     * targetSize must hold at least two entries: width at index 0 and height at index 1. A shorter
     * array throws inside the try block, and the exception is printed. The resource id is decoded
     * as a bitmap at that size and every variant is cached.
     */
    public static void loadResized(Context context, int placeHolderDrawableId, int[] targetSize, ImageView targetView) {
        if (isContextDestroyed(context)) return;

        try {
            shouldLog();
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(targetSize[0], targetSize[1]);
            Glide.with(context).asBitmap()
                    .load(placeHolderDrawableId)
                    .apply(options)
                    .placeholder(placeHolderDrawableId)
                    .into(targetView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        shouldLog();
    }

    public static boolean shouldLog() {
        return false;
    }
}
