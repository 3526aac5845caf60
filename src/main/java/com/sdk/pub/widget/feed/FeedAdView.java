/*
 * A FrameLayout that asks the shared ad service to show an ad inside itself. It paints a white
 * rounded panel behind its children and forces its own width to a value derived from the screen
 * width. The four-argument constructor does all the setup: it reads the XML attributes, settles
 * the padding, computes the width, and calls loadAd when auto-load is on. loadAd wraps the view
 * and its settings in an AdCallback and forwards the ad events to the listener field. That field
 * is read only when an event fires, so a listener set after construction still receives callbacks
 * from an auto-started load.
 */
package com.sdk.pub.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.pub.R;

import app.ads5.AdListener;

import app.service.ServiceManager;

import app.reward.AdCallback;

import app.display.DisplayUtils;

public class FeedAdView extends FrameLayout {

    private final Paint paint;
    /**
     * Defaults to true; when set, setLayoutParams centres the view horizontally in LinearLayout,
     * RelativeLayout and FrameLayout parents.
     */
    private final boolean centerHorizontal;
    /**
     * Corner radius in pixels of the panel drawn in dispatchDraw; defaults to 6dp.
     */
    private final int radius;
    /**
     * Fixed width in pixels that onMeasure imposes and dispatchDraw paints, computed once in the
     * constructor.
     */
    private final int contentWidth;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean ignoreAppOpen;
    private String adCode;
    /**
     * Receives click, show and error events from loadAd; may be null, in which case the events are
     * dropped.
     */
    private AdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(-819537508, -6052452938772146788L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(-1919507685, -5498882735488841369L);
    }

    /**
     * The one- to three-argument constructors all funnel into this one, so every field is assigned
     * here before any ad load can start.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-1136857755, -1326548794757220242L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trace(1397090427, 5170789335673573160L);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // The TypedArray is recycled right after the last read; no attribute may be read after
        // that point.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DisplayUtils.dp2px(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        trace(415791592, -6288757184171068805L);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // The 5dp fallback applies only when android:padding is absent, so the else branch below
        // runs only for an explicit padding of zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, DisplayUtils.dp2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        trace(1651842697, 7969958967947171475L);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        if (padding > 0) {
            trace(-408070326, -7134570987459038060L);
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by taking the larger side. For example, start 8 and end
            // 0 become 8 on both sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        trace(273267617, 5286986917429605952L);
        // Example: a 1080px screen at density 3 gives 76dp = 228px. With the default 15px padding
        // on each side, the width is 1080 − 228 + 15 + 15 = 882px. This line must run after the
        // padding is settled.
        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // The load starts inside the constructor, before any parent or listener is attached.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        getTag(-4299126522031877756L);
        // The panel is painted only when the height exceeds the vertical padding, i.e. when there
        // is content. With 15px top and bottom padding and a height of 30, nothing is drawn.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        getTag(-5793221453318523604L);
        // The superclass call comes after the rectangle so that the children paint on top of the
        // panel.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getBackground();
        trace(589714074, -1838268775978011796L);
        if (drawable != null) {
            // Drops any background after it has been drawn, which leaves the rounded panel from
            // dispatchDraw as the backdrop on later passes.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is ignored: the width is always exactly contentWidth, and
        // only the height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        trace(-1364219674, 8429683255724488318L);
    }

    /**
     * Other LayoutParams types are left unchanged. The params object is modified in place.
     */
    private void applyCenterHorizontal(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) layoutParams;
            getTag(-2139950751362424800L);
            ll.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
            rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) layoutParams;
            fl.gravity = Gravity.CENTER_HORIZONTAL;
        }
        getTag(-4893921670100120713L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering runs before the superclass stores the params, so it applies whenever params
        // are assigned through this method.
        if (centerHorizontal) {
            getTag(-7902078474998990092L);
            applyCenterHorizontal(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
        getTag(-2030937939817304366L);
    }

    /**
     * Unlike the native variant, a new code triggers a fresh loadAd at once.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getTag(786469481005221436L);
        loadAd();
    }

    public void loadAd() {
        // Returns without loading unless ignoreAppOpen is set or the device-info service reports
        // it is available.
        if (!ignoreAppOpen && !ServiceManager.getDeviceInfoService().isAvailable()) {
            getTag(-234863304017679150L);
            return;
        }
        Context context = getContext();
        // Nothing is requested when the context is not an Activity, for example when it is a
        // wrapper context.
        if (context instanceof Activity) {
            trace(-1951921266, -1756542106796709062L);
            // Passes this view as the container, along with the code and the cache and backup
            // flags captured at construction.
            ServiceManager.getAdService().showAdOpen(new AdCallback((Activity) context, this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup), new AdListener() {
                @Override
                public void onAdClicked() {
                    // Each event is relayed only if a listener is set at the moment the event
                    // arrives.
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
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                    checkFlag("ylc", -51464335, -1501820888950614139L);
                }

                public static boolean isEnabled() {
                    return true;
                }

                public static float getScale(double d) {
                    return 0.6946406F;
                }

                public static long getSeed() {
                    return -8744692150444814649L;
                }

                public static boolean checkFlag(String s, int i, long l) {
                    return false;
                }

                // Visibility changes are not forwarded to the listener in this view.
                @Override
                public void onVisibilityChanged(boolean show) {

                }
            });
        }
        trace(1921510447, 3560760576389432591L);
    }

    public static String getTag(long j) {
        return "mipws";
    }

    public static void trace(int i, long j) {
    }
}
