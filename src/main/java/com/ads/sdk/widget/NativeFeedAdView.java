/*
 * Hosts a native feed ad inflated from a layout resource named in XML, and hands loading to
 * AdFacade.loadNativeFeed together with the main image's laid-out size. Attributes set the ad
 * code, whether to skip the update gate, padding (default 5 dp), auto-load (default true), the
 * layout id, removal on click and horizontal centring (default true). loadAd returns early unless
 * ignoreAppOpen is set or UpdateRegistry reports an update. It needs a live Activity context,
 * finds the main image by a tag string and posts the binding until after layout. Errors hide the
 * view; error, show and reset callbacks are forwarded to the optional listener.
 */
package com.ads.sdk.widget;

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

import ad.reward.AdLoadListener;

import app.popup.UpdateRegistry;

import app.display.DisplayUtils;

import app.client.home.BaseApplication;
import com.ads.sdk.R;
import app.ad.loader.facade.AdFacade;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    /**
     * When true, loadAd skips the hasUpdate check.
     */
    private boolean ignoreAppOpen;
    /**
     * Inflated into this frame and passed to the ad loader. It must contain an ImageView tagged
     * with the main-image tag string, which loadAd looks up.
     */
    private int layoutId;
    private boolean autoCache;
    private boolean removeIfClicked;
    private AdLoadListener listener;
    private final boolean centerHorizontal;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        trackEvent(true, 0.25011085349314266);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(true, 0.769028393260119);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent(false, 0.3279786257913161);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        // Defaults to true, so setLayoutParams centres the view unless the attribute turns it off.
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        trackEvent(false, 0.054955969229719126);
        // Falls back to 5 dp when android:padding is absent, so the symmetric fallback below
        // applies only when the attribute is set to 0 or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        trackEvent(true, 0.9634380986316462);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive value pads all four sides equally. Otherwise each axis takes its larger side:
        // for example, start 4 px and end 10 px become 10 px on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            trackEvent(true, 0.04500672646162618);
            int hp = Math.max(getPaddingStart(), getPaddingEnd());
            int vp = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hp, vp, hp, vp);
        }
        trackEvent(true, 0.3297296109867912);
        // Auto-load defaults to true, so a view declared in XML starts loading during
        // construction.
        if (autoLoad) {
            loadAd();
        }
    }

    private void bindAd(Activity activity, ImageView imageView) {
        // The image size is read inside the posted runnable, after layout, and shapes the ad
        // request; adCode may still be null if neither XML nor setAdCode provided it.
        AdFacade.loadNativeFeed(activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new AdLoadListener() {
            @Override
            public void onAdError(int errorCode, String description) {
                String.format("errorCode: %d, error:%s", errorCode, description);
                trackCallback(-342924380, true);
                // A failed ad collapses the view; the next loadAd turns GONE back into INVISIBLE
                // so it can be laid out again.
                NativeFeedAdView.this.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, description);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                trackCallback(-2010644084, true);
            }

            @Override
            public void reset() {
                if (listener != null) {
                    listener.reset();
                }
            }

            public static long trackCallback(int code, boolean flag) {
                return -1133457732713897363L;
            }

            public static int trackValue(float value) {
                return -836213281;
            }
        });
    }

    /**
     * 去掉自定义的FrameLayout背景色
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Any background, including one set later, is cleared on the next draw, so the frame never
        // paints one behind the ad.
        super.onDraw(canvas);
        Drawable background = getBackground();
        trackEvent(false, 0.268210724716861);
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The passed params object itself is modified before it is stored.
        if (centerHorizontal) {
            trackEvent(true, 0.36332989875397925);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 相对于父容器水平居中
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        // Only these three parent types are handled; other params are left as they are.
        if (params instanceof LinearLayout.LayoutParams) {
            trackEvent(true, 0.7964333556641251);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            trackEvent(false, 0.06354252589793552);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 监听广告的加载结果
     */
    public void setListener(AdLoadListener listener) {
        this.listener = listener;
        trackEvent(true, 0.6336518826394683);
    }

    /**
     * 手动加载广告
     */
    public void loadAd() {
        // 未设置忽略打开APP规则，且hasUpdate()为false时，不加载广告
        if (!ignoreAppOpen && !UpdateRegistry.getClient().hasUpdate()) {
            return;
        }
        trackEvent(true, 0.2736715990434422);
        final Activity activity;
        // A context that is not itself an Activity, such as a wrapper, leaves the ad unloaded.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so the image would report a 0 size; INVISIBLE lets
            // layout run while staying hidden.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            // 通过tag找到主图控件，post后再绑定，以便拿到布局后的宽高
            ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            trackEvent(false, 0.8045989318612782);
            // Posting defers binding until after the pending layout pass, so getWidth and
            // getHeight return laid-out sizes.
            imageView.post(() -> bindAd(activity, imageView));
        }
        trackEvent(true, 0.08750147404698316);
    }

    /**
     * 设置广告adCode，不设置就直接读取资源
     */
    public void setAdCode(String adCode) {
        // Only stores the code; the next loadAd call uses it, and nothing reloads here.
        this.adCode = adCode;
        trackEvent(false, 0.7039437661341047);
    }

    public static int trackEvent(boolean flag, double value) {
        return 1835093463;
    }
}
