package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int sourceId);

    void preload(Context ctx, String url, int sideLength);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int notificationId, Notification notification, RemoteViews contentView, int viewId, String url);

    void load(ImageView imageView, String url, int width, int height, int placeHolderId, int errorId);
}
