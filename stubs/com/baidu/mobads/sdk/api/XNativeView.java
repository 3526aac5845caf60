// Stand-in for the Baidu SDK (com.baidu.mobads), not the vendor's code: the video view of a native ad, a FrameLayout.
// render() puts a plain placeholder View in it and reports rendering start on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(new View(getContext()));
        final INativeVideoListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(l::onRenderingStart);
        }
    }
}
