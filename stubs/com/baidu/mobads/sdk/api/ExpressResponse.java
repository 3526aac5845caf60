// Stand-in for the Baidu SDK (com.baidu.mobads), not the vendor's code: a loaded template ad (none is ever loaded here).
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);
    }

    void setAdDislikeListener(ExpressDislikeListener listener);

    void setInteractionListener(ExpressInteractionListener listener);

    View getExpressAdView();

    void render();
}
