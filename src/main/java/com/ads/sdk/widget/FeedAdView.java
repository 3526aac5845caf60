/*
 * Hosts a feed ad inside a FrameLayout whose width is fixed and whose children sit on a white
 * rounded rectangle. The constructor reads styled attributes for corner radius, horizontal
 * centering, ad code, padding and the load, cache and backup flags, then derives the fixed width
 * and, when auto-load is on, calls loadAd at once. loadAd passes this view as the container in an
 * AdViewConfig and forwards click, error and show callbacks to whatever listener is set when each
 * callback fires. onMeasure, dispatchDraw and setLayoutParams apply the stored width, radius and
 * centering on every layout pass.
 */
package com.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;
import app.ad.loader.facade.AdFacade;

import ad.reward.AdListenerBase;
import ad.reward.AdViewConfig;

import ads2.SplashAdLoader;

import app.display.DisplayUtils;

import app.popup.UpdateRegistry;

/**
 * feed广告View
 */
public class FeedAdView extends FrameLayout {
    /**
     * Slot id handed to AdViewConfig; starts as the qfq_ad_code attribute (null if absent) and is
     * replaced by loadAdWithCode or loadAdWithCache before they call loadAd.
     */
    private String adCode;
    /**
     * Width in pixels forced on this view in onMeasure and used as the right edge of the rounded
     * background; computed once in the constructor from the screen width.
     */
    private final int contentWidth;
    private final Paint paint;
    /**
     * Corner radius in pixels for the background rectangle, from qfq_radius with a 6dp default.
     */
    private final int radius;
    /**
     * When true (the attribute default), setLayoutParams centers this view horizontally in
     * LinearLayout, RelativeLayout and FrameLayout parents.
     */
    private final boolean centerHorizontal;
    /**
     * When true, loadAd skips the readiness check on UpdateRegistry's client and loads regardless.
     */
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    /**
     * Receives forwarded ad callbacks; the anonymous listener in loadAd reads it through
     * getListener at each callback, so a listener set after loading starts still gets later
     * events.
     */
    private SplashAdLoader.SplashAdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Static accessor for the listener field so the anonymous callback class reads its current
     * value each time instead of capturing it once.
     */
    public static SplashAdLoader.SplashAdListener getListener(FeedAdView view) {
        return view.listener;
    }

    /**
     * 监听
     */
    public void setListener(SplashAdLoader.SplashAdListener listener) {
        this.listener = listener;
        trackLongStack(0.6520716f);
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Nothing loads while the client is not ready unless ignoreAppOpen is set; a caller has to
        // call loadAd again once the client is ready.
        if (!ignoreAppOpen && !UpdateRegistry.getClient().isReady()) {
            checkBooleanSignal(0.4895261730113164);
            return;
        }
        Context context = getContext();
        // A non-Activity context (for example an application context) skips loading entirely,
        // because AdFacade.loadFeedAd takes an Activity.
        if (context instanceof Activity) {
            checkBooleanSignal(0.8728273635387277);
             AdViewConfig adViewConfig = new AdViewConfig()
                    .setContainer(this)
                    .setSlotId(adCode)
                    .setEnabled(autoCache)
                    .setReady(autoBackup);
            // Each forwarded callback first runs the AdListenerBase behavior, then checks for a
            // null listener, so no listener is ever required.
            AdFacade.loadFeedAd((Activity) context, adViewConfig, new AdListenerBase() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    sampleClick(2795975933549656591L, false, 24392754, 1292359985);
                    if (FeedAdView.getListener(FeedAdView.this) != null)
                        FeedAdView.getListener(FeedAdView.this).onAdClicked();
                }

                @Override
                public void onError(int i, String s) {
                    super.onError(i, s);
                    sampleShow(0.33910241673805863, -2037048302273008890L, 0.7484626F, 0.011139898554351935);
                    if (FeedAdView.getListener(FeedAdView.this) != null)
                        FeedAdView.getListener(FeedAdView.this).onError(i, s);
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (FeedAdView.getListener(FeedAdView.this) != null)
                        FeedAdView.getListener(FeedAdView.this).onAdShow();
                    sampleShow(0.6617546029014194, -7426419204463472373L, 0.2506038F, 0.5621666294602266);
                }

                // 占位方法，无实际作用
                public static float sampleShow(double d, long l, float f, double d1) {
                    return 0.5205035F;
                }

                // 占位方法，无实际作用
                public static boolean sampleClick(long l, boolean z, int i, int i1) {
                    return true;
                }
            });
        }
        describeTag(0.62118614f, "jxftigc");
    }

    /**
     * Sets autoCache from the boolean second argument and the ad code from the first, then loads;
     * both fields must be written before loadAd builds the AdViewConfig.
     */
    public void loadAdWithCache(String pagelCode, boolean adCode) {
        this.autoCache = adCode;
        sampleInt(0.595048186018205, 0.9101179F, 2093509193);
        this.adCode = pagelCode;
        loadAd();
    }

    public void loadAdWithCode(String pagelCode) {
        this.adCode = pagelCode;
        sampleInt(0.06579621738775987, 0.169523F, -690666819);
        loadAd();
    }

    /**
     * Filled from qfq_auto_cache (default true) in the constructor before any auto-load, and later
     * overwritten by loadAdWithCache.
     */
    private boolean autoCache;

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleInt(0.6896368288692581, 0.12728745F, -620030824);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleInt(0.6160719705711651, 0.0052980185F, 1866178287);
    }

    /**
     * The other constructors end here; every final field and every flag read by loadAd is assigned
     * before the auto-load at the end, so that load sees the finished configuration.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkBooleanSignal(0.28523474756616596);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        describeTag(0.7865156f, "ilpiea");
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        sampleInt(0.24936749490028853, 0.37137204F, -1706676856);
        // TypedArray values are read before ta.recycle(); reading after recycling is not allowed.
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                DisplayUtils.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        checkBooleanSignal(0.492422886177189);
        //global padding
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        trackLongStack(0.55589974f);
        ta.recycle();
        // An android:padding above zero (5dp by default) sets all four sides; an explicit 0 keeps
        // padding from other attributes, made symmetric, e.g. start 4 and end 8 become 8 on both
        // sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        }else {
            describeTag(0.04564631f, "ckyudpfu");
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        describeTag(0.21482158f, "bwb");
        // Example: a 1080px screen at density 3 gives 1080 - 228 + 15 + 15 = 882px with the
        // default 5dp padding, so horizontal padding widens the content.
        contentWidth = DisplayUtils.getScreenWidth(context) -
                DisplayUtils.dpToPx(context, 76.0F) +
                getPaddingStart() + getPaddingEnd();
        // Auto-load (default true) runs inside the constructor, so any listener set afterwards
        // misses nothing only if callbacks arrive after setListener.
        if (autoLoad) {
            loadAd();
        }
        checkBooleanSignal(0.040098449501283495);
    }

    /**
     * Other LayoutParams types pass through unchanged; each handled type gets its own form of
     * horizontal centering.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            //LinearLayout need to set gravity HORIZONTAL_GRAVITY
            describeTag(0.19411987f, "xdf");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            //RelativeLayout need to add center in Horizontal
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            describeTag(0.52062684f, "gshgyswgl");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkBooleanSignal(0.11665835621593212);
        // Any background set on the view is cleared, leaving the rectangle drawn in dispatchDraw
        // as the visible backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        trackLongStack(0.64403623f);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to the params before the parent receives them, so each new
        // LayoutParams is adjusted the same way.
        if (centerHorizontal) {
            describeTag(0.81138927f, "jkqugifl");
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        int paddings = getPaddingTop() + getPaddingBottom();
        describeTag(0.41165233f, "idkfnibfut");
        // The rectangle is skipped while height does not exceed the vertical padding (e.g. height
        // 30, paddings 30); it is drawn before super.dispatchDraw so children paint on top of it.
        if (height - paddings > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent width constraints are ignored: width is always exactly contentWidth, while height
        // follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec);
        sampleInt(0.5348660869719248, 0.22248065F, 632499816);
    }

    // 以下为占位方法，无实际作用
    public static void trackLongStack(float f) {}

    public static boolean checkBooleanSignal(double d) {
        return false;
    }

    public static double describeTag(float f, String s) {
        return 0.618721281171077;
    }

    public static int sampleInt(double d, float f, int i) {
        return -1615457250;
    }
}
