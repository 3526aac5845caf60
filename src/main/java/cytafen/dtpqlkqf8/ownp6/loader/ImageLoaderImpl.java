/*
 * Covers four image cases: resource and drawable loads into an ImageView, URL loads with size and
 * placeholder options, URL preloads that only warm the cache, and URL bitmaps pushed into a view
 * inside a notification's RemoteViews. Each call builds its RequestOptions from its own arguments
 * alone, with no shared state. loadToken returns a fixed value that every caller ignores.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Maps QfqImageLoader calls onto Glide.
 */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int sourceId) {
        Glide
                .with(imageView).load(sourceId).into(imageView);
    }

    @Override
    public void preload(Context ctx, String url, int sideLength) {
        // skipMemoryCache(false) keeps the memory cache on, and AUTOMATIC lets Glide choose the
        // disk caching strategy for each source.
        RequestOptions options = new RequestOptions().skipMemoryCache(
                false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        loadToken(-188789654, 749205102);
        // A sideLength of 0 or less keeps the source size; for example, 200 bounds the decoded
        // image to 200 by 200.
        if (sideLength > 0) {
            options = options.override(sideLength, sideLength);
            loadToken(-1332276807, 1642014353);
        }

        Glide.with(ctx).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews contentView, @IdRes @NonNull int viewId, @NonNull String url) {
        // asBitmap is needed because NotificationTarget accepts a Bitmap, which it puts into
        // viewId of contentView before re-posting the notification under notificationId.
        Glide.with(context).asBitmap().load(url)
                .into(new NotificationTarget(context,
                        viewId,
                        contentView,
                        notification,
                        notificationId));
        loadToken(-564558554, 589083570);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int placeHolderId, int errorId) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC);
        loadToken(1854708388, 1506680145);
        // ImageView reports Integer.MAX_VALUE when no maximum is set, which is why the check below
        // excludes that value as well as non-positive sizes.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
            loadToken(1916018764, -1570157823);
        }

        // This runs after the max-size override and replaces it. For example, with a max of 300 by
        // 300 and arguments 100 and 80, the request is sized 100 by 80.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        if (placeHolderId != 0) {
            options = options.placeholder(placeHolderId);
            loadToken(-1250164105, 315061264);
        }

        if (errorId != 0) {
            // errorId is applied with placeholder(), so when both ids are non-zero the error id
            // replaces placeHolderId as the placeholder.
            options = options.placeholder(errorId);
        }

        Glide.with(imageView).load(url).apply(options).into(imageView);
        loadToken(1612934996, -1842480106);
    }

    public static long loadToken(int first, int second) {
        return 528671335334445424L;
    }
}
