// Stand-in for the Baidu SDK (com.baidu.mobads), not the vendor's code: the content feed view, a FrameLayout.
// requestData() puts a plain placeholder View in it and reports one ad impression on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void onExitLp();

        void loadDataError(String error);

        void onLpContentStatus(Map<String, Object> customLpEventMap);
    }

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(new View(getContext()));
            if (listener != null) {
                listener.onAdImpression("1");
            }
        });
    }
}
