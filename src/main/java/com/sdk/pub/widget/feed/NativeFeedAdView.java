/*
 * A FrameLayout that inflates a caller-chosen native ad layout into itself and asks the shared ad
 * service to fill it. The three-argument constructor reads the XML attributes, inflates the
 * layout, settles the padding and optionally calls loadAd. loadAd waits until the inflated main
 * image view has been laid out, then requests an ad sized to that image. Ad events go to the
 * listener field. On error, the view is made GONE, and the error is passed on to the listener.
 * loadWithDefaultListener installs a listener that hides the view on error, then starts a load.
 */
package com.sdk.pub.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.pub.R;

import app.ads5.AdListener;

import app.service.ServiceManager;

import app.reward.AdCallback;

import app.display.DisplayUtils;

public class NativeFeedAdView extends FrameLayout {

    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Passed to the ad service as is; defaults to false.
     */
    private boolean removeIfClicked;
    /**
     * Layout resource inflated into this view. It must name a real layout, because inflating the
     * default value 0 fails.
     */
    private int layoutId;
    private final boolean centerHorizontal;
    private AdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getRatio();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio();
        // The one- and two-argument constructors chain here; a defStyleRes is never passed on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        getRatio();
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, DisplayUtils.dp2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        trace(0.30257142F, true, 2614451994633351559L, 0.5734951F);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        // The view is attached to this FrameLayout. It must contain a view tagged with the
        // main-image tag string, which loadAd looks up.
        LayoutInflater.from(context).inflate(layoutId, this);
        getRatio();
        // The 5dp fallback covers a missing android:padding, so the symmetric branch runs only for
        // an explicit non-positive value. For example, top 4 and bottom 10 become 10 on both.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            trace(0.652008F, true, 2577956917579848036L, 0.7242857F);
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Clears any background after it has been drawn; unlike the other feed view, this one paints
     * no panel of its own.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getBackground();
        getRatio();
        if (drawable != null) {
            setBackground(null);
        }
    }

    private void applyCenterHorizontal(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) layoutParams;
            trace(0.46524638F, true, 4082547901003938391L, 0.56987476F);
            ll.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
            rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) layoutParams;
            trace(0.31031257F, true, -4956893307055480707L, 0.6218917F);
            fl.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * The params are adjusted in place before the superclass stores them, whenever
     * centerHorizontal is true.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            trace(0.18080068F, true, 5895917910025758937L, 0.59376353F);
            applyCenterHorizontal(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the code; the caller must call loadAd afterwards for it to take effect.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Replaces any listener set earlier, so only this error-hiding listener receives events from
     * the load it starts.
     */
    public void loadWithDefaultListener() {
        setListener(new AdListener() {
            @Override
            public void onError(int errorCode, String error) {
                // Collapses the view so that a failed ad takes up no space.
                NativeFeedAdView.this.setVisibility(View.GONE);
                mark(2755778338244756151L, 0.9098128245919953, 0.019412398F);
            }

            public static void mark(long l, double d, float f) {
            }

            @Override
            public void onVisibilityChanged(boolean show) {

            }
        });
        loadAd();
        getRatio();
    }

    public void loadAd() {
        // Returns without loading unless ignoreAppOpen is set or the device-info service reports
        // it is available.
        if (!ignoreAppOpen && !ServiceManager.getDeviceInfoService().isAvailable()) {
            trace(0.34076613F, true, 2811723084706319449L, 0.055469513F);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Requests an ad only for a live Activity; a non-Activity, destroyed or finishing context
        // skips the request.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so the main image would report a size of 0. INVISIBLE
            // keeps the view in layout while hiding it.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            trace(0.6598711F, false, 479063634579729089L, 0.74991626F);
            // The lookup uses the tag string resource. If the inflated layout has no view with
            // that tag, this is null and the post call below throws.
            final ImageView mainImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity finalActivity = activity;
            // The ad is sized to the main image, so wait until it has been laid out
            mainImageView.post(new Runnable() {
                @Override
                public void run() {
                    // The ad is sized to the measured width and height of the image, and uses the
                    // layout and remove-on-click settings.
                    ServiceManager.getAdService().showAdFeed(new AdCallback(finalActivity, NativeFeedAdView.this)
                            .setLayoutId(layoutId)
                            .setRemoveIfClicked(removeIfClicked)
                            .setSize(mainImageView.getWidth(), mainImageView.getHeight())
                            .setAdCode(adCode), new AdListener() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            String.format("errorCode: %d, error:%s", errorCode, error);
                            describe("seebrnsvky", 1398630446, 1786299910956100594L, 0.060837004224384206);
                            // Hides the view again on failure, before forwarding the error, so the
                            // listener sees the view already collapsed.
                            setVisibility(GONE);
                            if (listener != null) {
                                listener.onError(errorCode, error);
                            }
                        }

                        // Unlike the other feed view, visibility changes from the ad are passed on
                        // to the listener.
                        @Override
                        public void onVisibilityChanged(boolean show) {
                            if (listener != null) {
                                listener.onVisibilityChanged(show);
                            }
                            describe("nrdftijf", 1043976756, 1323274268678266799L, 0.8652971413935199);
                        }

                        public static String describe(String s, int i, long l, double d) {
                            return "qdbexlcc";
                        }
                    });
                }
            });
        }
        trace(0.48147893F, true, -257437657029782702L, 0.3834033F);
    }

    public static void trace(float f, boolean z, long l, float f1) {
    }

    public static float getRatio() {
        return 0.13456237f;
    }
}
