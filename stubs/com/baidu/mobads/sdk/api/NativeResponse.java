// Stand-in for the Baidu SDK (com.baidu.mobads), not the vendor's code: a loaded self-rendered ad (none is ever loaded here).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    enum MaterialType {
        VIDEO
    }

    interface AdInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();
    }

    String getBrandName();

    String getPublisher();

    long getAppSize();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    String getAppVersion();

    String getTitle();

    String getDesc();

    String getIconUrl();

    int getMainPicWidth();

    int getMainPicHeight();

    String getImageUrl();

    List<String> getMultiPicUrls();

    MaterialType getMaterialType();

    int getAdActionType();

    String getActButtonString();

    int getDownloadStatus();

    void registerViewForInteraction(View container, List<View> creativeViews, List<View> clickViews, AdInteractionListener listener);
}
