/*
 * Loads one ad from the ad SDK for a slot and shows it inside a caller's container, reporting
 * show, click and error events to a SplashAdListener. showSplash chooses by the slot's render
 * type. Type 0 loads a self-rendered feed ad and inflates a layout that matches its image mode.
 * Type 1 loads an express ad, whose rendering and display are handled by ExpressAdLoadListener and
 * its helpers through the package-level expressAd accessors. Both paths build the request with
 * buildAdSlot and report a show through logEvent, listener.onAdShow and reportChannel.
 */
package app.ads4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.R;
import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;
import app.ads.AdSdkManager;
import app.display.DisplayUtils;
import app.ads2.Navigator;
import app.ads6.SafeHandler;
import ads2.SplashAdLoader;

import java.util.ArrayList;
import java.util.List;

public class FeedAdView extends BaseAdController implements SplashAdLoader {

    /**
     * Only these four image modes get a layout in onFeedAdLoad.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_SECOND_PIC = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first showSplash from the SDK manager's ad manager and reused by later loads.
     */
    private TTAdNative adNative;

    /**
     * Each new load replaces the ad held here; the first ad of the result list is kept.
     */
    private TTFeedAd feedAd;
    private TTNativeExpressAd expressAd;

    /**
     * Runs the delayed show of a rendered express ad when the container carries an AdViewTag.
     */
    private SafeHandler delayedExecutor;


    public FeedAdView(AdParams request, AdContext report, Activity activity) {
        super(request, report, activity, false);
        delayedExecutor = new SafeHandler();
    }

    /**
     * Null until ExpressAdLoadListener stores the first loaded express ad.
     */
    TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    SafeHandler getDelayedExecutor() {
        return delayedExecutor;
    }

    /**
     * Calls destroy on the express ad only if one was loaded; with no express ad this does
     * nothing.
     */
    @Override
    public void destroy() {
        // 释放广告的引用
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdLoader.SplashAdListener listener) {
        // With no ad manager, nothing can be requested, so the listener gets error 2000 and the
        // method returns before any load.
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(getActivity());
        }
        // report is rebuilt on each call, before the load starts.
        report = AdPresenterFactory.create(request, 0, getSlotInfo());
        // Render type 0 is the self-rendered path and 1 the express path; any other value starts
        // no load and calls no listener method.
        if(getSlotInfo().getRenderType() == 0){
            loadFeedAd(container, listener);
        } else if(getSlotInfo().getRenderType() == 1){
            loadExpressAd(container, listener);
        }
    }

    /**
     * The jump flag is ignored; the same path as showSplash runs.
     */
    @Override
    public void showSplashAsync(ViewGroup container, @NonNull SplashAdLoader.SplashAdListener listener, boolean jump) {
        showSplash(container, listener);
    }

    /**
     * 模板广告
     */
    private void loadExpressAd(ViewGroup container, SplashAdListener listener){
        AdSlot adSlot = buildAdSlot(request, getSlotInfo().getAdId());
        adNative.loadNativeExpressAd(adSlot, new ExpressAdLoadListener(this, listener, container));
    }

    /**
     * Example: an ad width of 720 px gives a 720 px wide view and a height of (int)(720 / 1.78) =
     * 404 px. Every caller passes a child found in an inflated layout, which supplies the layout
     * params changed here.
     */
    private void adjustHeight(View view) {
        // 视图的长宽比为16:9，高度是广告宽度/1.78
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = request.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Every request asks for one ad, a 640x320 image size and deep-link support. Express requests
     * also carry the expected view width, converted from the request's pixel width to dp, with a
     * height of 0.
     */
    private AdSlot buildAdSlot(AdParams config, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // 模板广告需要设置期望的宽度
        if (getSlotInfo().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), config.getAdWidth()), 0.0F);
        }
        return builder.build();
    }


    /**
     * 自渲染广告
     */
    private void loadFeedAd(final ViewGroup container, final SplashAdLoader.SplashAdListener listener) {

        // 获取广告
        AdSlot adSlot = buildAdSlot(request, getSlotInfo().getAdId());
        // Unlike the express path, SDK errors here pass their own code and message straight to the
        // client.
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                logEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used. A null or empty list is logged and reported to the
                // listener as an error.
                if (ads != null && ads.size() > 0) {
                    // 广告加载成功的回调
                    feedAd = ads.get(0);
                    // Modes 2 and 3 share the large-picture layout, 4 uses the three-image group
                    // and 5 the video layout; any other mode adds no view and reports error 2000.
                    int imageMode = feedAd.getImageMode();
                    // 处理广告
                    switch (imageMode) {
                        case IMAGE_MODE_LARGE_PIC:
                        case IMAGE_MODE_SECOND_PIC: {
                            // 大图&小图
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView ivImage = (ImageView) view.findViewById(R.id.iv_listitem_image);
                            ImageView adLogo = (ImageView) view.findViewById(R.id.adDefaultIcon);
                            // 在图片显示之前调整视图比例
                            adjustHeight(ivImage);
                            // The view is added on top of whatever the container already holds;
                            // this path never clears the container.
                            container.addView(view);
                            tvTitle.setText(feedAd.getTitle());
                            tvDesc.setText(feedAd.getDescription());
                            adLogo.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is shown; a missing, empty or invalid image
                            // leaves the ImageView empty, while the title, description and logo
                            // are still set.
                            List<TTImage> imageList = feedAd.getImageList();
                            if (imageList != null && (!imageList.isEmpty())) {
                                TTImage image = imageList.get(0);
                                if (image != null && image.isValid()) {
                                    Navigator.loadImage(getActivity(), ivImage, image.getImageUrl());
                                }
                            }
                            // 信息流广告的点击和响应
                            bindAd(view, feedAd, listener);
                            break;
                        }
                        case IMAGE_MODE_GROUP_PIC: {
                            // 组图
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(view);
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView ivImage1 = (ImageView) view.findViewById(R.id.iv_listitem_image1);
                            ImageView ivImage2 = (ImageView) view.findViewById(R.id.iv_listitem_image2);
                            ImageView ivImage3 = (ImageView) view.findViewById(R.id.iv_listitem_image3);
                            ImageView adLogo = (ImageView) view.findViewById(R.id.adDefaultIcon);
                            LinearLayout imageGroup = view.findViewById(R.id.layout_image_group);
                            tvTitle.setText(feedAd.getTitle());
                            tvDesc.setText(feedAd.getDescription());
                            adLogo.setImageBitmap(feedAd.getAdLogo());
                            // Images load only when the list has at least three entries; with
                            // fewer, no slot gets an image, and each slot is also skipped on its
                            // own if its image is null or invalid.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    Navigator.loadImage(getActivity(), ivImage1, image1.getImageUrl());
                                }
                                if (image2 != null && image2.isValid()) {
                                    Navigator.loadImage(getActivity(), ivImage2, image2.getImageUrl());
                                }
                                if (image3 != null && image3.isValid()) {
                                    Navigator.loadImage(getActivity(), ivImage3, image3.getImageUrl());
                                }
                            }
                            // 调整图片比例
                            adjustHeight(imageGroup);
                            bindAd(view, feedAd, listener);
                            break;
                        }
                        case IMAGE_MODE_LARGE_VIDEO: {
                            // 视频
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView adLogo = (ImageView) view.findViewById(R.id.adDefaultIcon);
                            FrameLayout video = view.findViewById(R.id.iv_listitem_video);
                            // 在图片显示之前调整视图比例
                            adjustHeight(video);
                            container.addView(view);
                            tvTitle.setText(feedAd.getTitle());
                            tvDesc.setText(feedAd.getDescription());
                            adLogo.setImageBitmap(feedAd.getAdLogo());

                            // 设置视频加载回调
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    //视频加载到内存回调
                                    logEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    //视频错误回调
                                    logEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    //视频播放开始回调
                                    logEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    //视频继续播放回调
                                    logEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    //视频暂停回调
                                    logEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    //视频播放完成回调
                                    logEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {
                                    //视频播放进度回调
                                }
                            });
                            if (view != null) {
                                // The SDK supplies the video view, which is put into the frame
                                // only when it has no parent, because Android refuses to add a
                                // view that is already attached elsewhere.
                                View adView = feedAd.getAdView();
                                if (adView != null) {
                                    if (adView.getParent() == null) {
                                        video.removeAllViews();
                                        video.addView(adView);
                                    }
                                }
                            }
                            bindAd(view, feedAd, listener);
                            break;
                        }
                        default:
                            // Same code and message as a missing ad manager in showSplash; feedAd
                            // still holds the ad that was not shown.
                            listener.onError(2000, "广告平台出错");
                            break;
                    }
                } else {
                    logEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "解析错误");
                }
            }
        });
    }

    /**
     * Registers the whole inflated layout as both the click view and the creative view, so a tap
     * anywhere on it goes to the SDK. adView is cast to ViewGroup, so the layout root must be one.
     */
    private void bindAd(View adView, TTNativeAd feedAd, SplashAdLoader.SplashAdListener listener){
        // 注册视图
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        // 注册视图，点击视图，创意视图
        feedAd.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click that arrives with a null ad is neither logged nor forwarded.
                if (ad != null) {
                    logEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only logged and are not passed to the client.
                logEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Same show reporting as the express path: log the show, call the client's
                // onAdShow, then report the slot's channel.
                logEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                reportChannel(getSlotInfo().getChannel(), 0);
            }
        });

        // app显示下载信息
        if (feedAd.getInteractionType() == 4){
            feedAd.setActivityForDownloadApp(getActivity());
        }
    }
    
}
