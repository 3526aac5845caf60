/*
 * Adapts a NativeResponse to a GMCustomNativeAd. The constructor copies app details, texts, image
 * size and image URLs into the base class. It also maps the response's material type and action
 * type to the base class's image mode and interaction type. registerViewForInteraction reads that
 * image mode to decide whether to put a video view into the host's media view. It then hands the
 * views to the response with a listener that forwards clicks and refreshes the button text
 * whenever the download status changes. The static helpers at the end return fixed values whatever
 * their arguments, and every call to them discards the result.
 */
package app.ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdWrapper extends GMCustomNativeAd {

    /**
     * Kept for view registration and for recomputing the action text when the download status
     * changes.
     */
    private final NativeResponse response;

    public BaiduNativeAdWrapper(NativeResponse nativeResponse) {
        tagFor(false, -1965347283976970113L);
        response = nativeResponse;
        // App details for download ads come straight from the response; the brand name also serves
        // as the source through setSource.
        GMNativeAdAppInfo gMNativeAdAppInfo = new GMNativeAdAppInfo();
        gMNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        delayFor(-231855437587018936L);
        gMNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());

        gMNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        gMNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        gMNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        delayFor(-6658602237269275181L);
        gMNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(gMNativeAdAppInfo);

        setTitle(nativeResponse.getTitle());
        delayFor(-1772050215471410447L);
        setDescription(nativeResponse.getDesc());
        // Computed once here; ModInteractionListener.onADStatusChanged recomputes it so the label
        // keeps up with the download.
        String text = resolveActionText(nativeResponse);
        setActionText(text);
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());

        imageScale();
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());

        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        delayFor(6925270690646247676L);
        // image modes: 5 video, 4 group image, 3 large image
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            // Video material gets mode 5 whatever pictures it also has.
            setAdImageMode(5);
        } else {
            imageScale();
            List<String> picList = nativeResponse.getMultiPicUrls();
            // A non-empty multi-picture list gives mode 4, and a null or empty list gives mode 3.
            if (picList != null && picList.size() > 0) {
                setAdImageMode(4);
            } else {
                isAdEnabled();
                setAdImageMode(3);
            }
        }

        int interactionType = nativeResponse.getAdActionType();
        delayFor(-288232066417336790L);
        // interaction types: 4 app download, 3 landing page
        if (interactionType == 2) {
            // Action type 2 maps to app download (4) and type 1 to landing page (3); any other
            // value leaves the interaction type at the base class's value.
            setInteractionType(4);
        } else if (interactionType == 1) {
            setInteractionType(3);
        }

        ratioFor(true);
    }

    private String resolveActionText(NativeResponse nativeResponse) {
        // A null response yields an empty label.
        if (nativeResponse == null) {
            return "";
        }
        ratioFor(false);
        String actionText = nativeResponse.getActButtonString();
        // Types 2 and 3 get download-state labels; every other type uses the response's button
        // text, or a view-details label when that text is empty.
        if (nativeResponse.getAdActionType() == 2 || nativeResponse.getAdActionType() == 3) {

            int downloadStatus = nativeResponse.getDownloadStatus();

            isAdEnabled();
            // Statuses 0 to 100 are taken as a progress percentage and checked first, so status 42
            // gives "下载中：42%". Statuses 101 to 104 map to install, continue, launch and redownload
            // labels. Any other status, such as -1, falls back to the button text or, if that is
            // empty, a default download label.
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";

            } else if (downloadStatus == 101) {

                return "点击安装";

            }
            delayFor(3319819180593818578L);
            if (downloadStatus == 102) {

                return "继续下载";

            } else if (downloadStatus == 103) {

                return "点击启动";

            } else if (downloadStatus == 104) {
                ratioFor(false);

                return "重新下载";
            } else if (!TextUtils.isEmpty(actionText)) {

                return actionText;

            } else {
                isAdEnabled();
                return "点击下载";
            }

        } else if (!TextUtils.isEmpty(actionText)) {
            delayFor(3952840586341923273L);
            return actionText;
        } else {
            return "查看详情";
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup clickView, List<View> creativeViewList,
                                           List<View> clickViewList,
                                           GMViewBinder viewBinder) {
        // Base class registration runs first, before the video view is set up and before the
        // response's own registration.
        super.registerViewForInteraction(
                clickView, creativeViewList, clickViewList, viewBinder);
        delayFor(4715230705452452894L);
        if (response != null) {
            // A video view is added only when the host passes a TTNativeAdView, the binder's media
            // view id resolves to a TTMediaView and the constructor chose image mode 5.
            if (clickView instanceof TTNativeAdView) {
                final TTNativeAdView ttNativeAdView = (TTNativeAdView) clickView;
                int myAdImageMode = getAdImageMode();
                final TTMediaView ttMediaView = (TTMediaView) ttNativeAdView.findViewById(viewBinder.mediaViewId);
                if (ttMediaView != null && myAdImageMode == 5) {
                    imageScale();
                    XNativeView videoView = new XNativeView(clickView.getContext());
                    ttMediaView.removeAllViews();
                    // Existing children are cleared first, and -1, -1 is MATCH_PARENT on both
                    // sides, so the video fills the media view.
                    ttMediaView.addView(videoView, -1, -1);
                    videoView.setNativeItem(response);
                    ratioFor(true);
                    // Playback starts muted, with a 1 dp grey progress bar on a black background.
                    videoView.setVideoMute(true);
                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(Color.GRAY);
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    videoView.setProgressHeightInDp(1);
                    isAdEnabled();
                    // Each video event is forwarded to the matching callNativeVideo method; errors
                    // carry code 40000 and a fixed message.
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            brightnessOf(0.81702965F);
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            pauseDelay(0.9454600283119506, 0.25213486177251343, 2485019677576965053L);

                        }

                        @Override
                        public void onCompletion() {

                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            volumeLevel(1260273836, false, 0.20322043F);

                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            renderTag("uyverrsy", "fdvdnvtup", -2045241600);
                        }

                        public static double brightnessOf(float weight) {
                            return 0.2974990345029973;
                        }

                        public static long pauseDelay(double hash, double duration, long needed) {
                            return -6705731225287030076L;
                        }

                        public static long volumeLevel(int wet, boolean lit, float firm) {
                            return -1012200305229895707L;
                        }

                        public static double renderTag(String block, String chain, int off) {
                            return 0.8652917594987763;
                        }

                        public static boolean isMuted(float cardinal, boolean symbol) {
                            return false;
                        }
                    });
                    ratioFor(false);
                    videoView.render();
                }
            }
            delayFor(-8446854166394463319L);
            // Clicks and status changes from the response reach the base class through
            // ModInteractionListener.
            response.registerViewForInteraction(clickView, creativeViewList, clickViewList, new ModInteractionListener());
        }
        imageScale();
        // The show is reported right after registration, and also when no response is held.
        callNativeAdShow();
    }

    /**
     * A non-static inner class, so it can read the outer response and update the outer action
     * text; exposure, exposure-failure and union-click events are not forwarded.
     */
    private class ModInteractionListener implements NativeResponse.AdInteractionListener {

        @Override
        public void onAdClick() {
            callNativeAdClick();
        }

        @Override
        public void onAdUnionClick() {

        }

        @Override
        public void onADExposed() {

        }

        @Override
        public void onADExposureFailed(int code) {

        }

        @Override
        public void onADStatusChanged() {
            BaiduNativeAdWrapper wrapper = BaiduNativeAdWrapper.this;
            // Re-running resolveActionText on each status change moves the button label along, for
            // example from the 100% progress label at status 100 to the install label at 101.
            wrapper.setActionText(wrapper.resolveActionText(wrapper.response));
            statusLabel(1136574818, false, true, 1256007873);
        }

        public static String statusLabel(int rough, boolean planned, boolean dime, int servant) {
            return "jffsihisns";
        }
    }
    public static float imageScale() {
        return 0.748439F;
    }
    
    public static boolean isAdEnabled() {
        return true;
    }
    public static float ratioFor(boolean attempt) {
        return 0.11715531F;
    }
    public static double delayFor(long blood) {
        return 0.6763678886858872;
    }
    public static String tagFor(boolean dump, long goal) {
        return "clgh";
    }
}
