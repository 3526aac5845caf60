package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads images through the QfqImageLoader set with init; without one nothing is loaded.
 */
public class QfqImageUtil {
    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeHolderId, int errorId) {
        if (loader != null && imageView != null) {
            loader.load(imageView, url, width, height, placeHolderId, errorId);
        }
    }
}
