/*
 * Shows a periodically refreshed ad inside this layout. XML attributes set the refresh interval
 * (default 30 000 ms), the ad code, and whether loading starts from the constructor. loadAd
 * throttles by comparing uptime with lastShowTime. It creates one loader from the shared ad
 * provider, bound to the hosting FragmentActivity, shows it into this view, and reschedules itself
 * on the main-thread handler. A lifecycle observer, registered with the loader, reloads on resume
 * and drops pending refreshes on pause. Results reach an optional BannerListener: true on show;
 * false on error, close or when no loader is returned.
 */
package com.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.model.AdParams;

import ads2.AdSdk;
import ads2.InterstitialAdLoader;

import app.popup.AdHelper;

import app.display.DisplayUtils;

import com.ads.sdk.R;

public class BannerAdView extends RelativeLayout {
    private final String adCode;
    /**
     * All refreshes are posted here, and each schedule first clears every pending callback, so at
     * most one refresh is waiting at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created only once, the first time a loader is created, so the activity gets a single
     * observer.
     */
    private LifecycleEventObserver lifecycleObserver;
    private InterstitialAdLoader bannerAd;
    private long interval;
    private BannerListener listener;
    /**
     * Uptime in ms of the last show attempt; 0 means none yet, which turns the throttle in loadAd
     * off.
     */
    private long lastShowTime;

    public BannerAdView(Context context) {
        this(context, null);
        trace(-1780846729442154972L, "tlvwlip", 0.2509834562632167, true);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trace(-137781592553250933L, "mthvdbsbd", 0.08378512308535302, false);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagFor(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Refresh interval in ms; without the attribute it is 30 * 1000 = 30000.
        this.interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        tagFor(false);
        typedArray.recycle();
        // Auto-loading only does something if the context is a live FragmentActivity; otherwise
        // loadAd returns without calling the listener.
        if (autoLoad) {
            loadAd();
        }
        tagFor(true);
    }

    /**
     * ON_RESUME reloads, still subject to the throttle; ON_PAUSE cancels pending refreshes; other
     * events change nothing.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            tagFor(false);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the handler first keeps a posted loadAd from running after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
        tagFor(false);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerListener listener) {
        this.listener = listener;
        tagFor(true);
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        trace(8630943354940398632L, "hckdyc", 0.1714182354933953, true);
        // Example: interval 30000, lastShowTime 100000, now 110000 gives 10000 elapsed, so the
        // refresh is re-posted for 30000 - 10000 = 20000 ms and nothing is shown now.
        if (lastShowTime != 0 && now - lastShowTime < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - (now - lastShowTime));
            return;
        }
        trace(-3710823188363439012L, "eedkmqmt", 0.3211026456121293, true);
        Context context = getContext();
        String adCode = this.adCode;
        // Any other context, or a finishing or destroyed activity, skips loading and reporting
        // entirely.
        if (context instanceof FragmentActivity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            tagFor(false);
            // The loader is built once per view and reused by every later refresh.
            if (bannerAd == null) {
                FragmentActivity activity = (FragmentActivity) context;
                int screenWidth = DisplayUtils.getScreenWidth(activity.getApplicationContext());
                tagFor(true);
                // The requested width is the screen width in pixels; the height is passed as 0.
                AdParams adParams = new AdParams.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(screenWidth, 0)
                        .userId(AdHelper.getMemberId())
                        .build();
                tagFor(false);
                bannerAd = AdSdk.getAdProvider().getInterstitialAd(adParams, activity);
                if (lifecycleObserver == null) {
                    this.lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                    tagFor(true);
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            // The provider may return no loader; the failure is reported and no refresh is
            // scheduled, so loading resumes only on ON_RESUME or an explicit loadAd.
            if (bannerAd == null) {
                trace(-7779636634598439085L, "hqglkbx", 0.4492520110852314, false);
                if (listener != null) {
                    listener.onResult(false);
                }
                return;
            }
            trace(5191089619993603791L, "rkduigb", 0.45090359972520533, false);
            // Stamped before showing, so the throttle counts from this attempt whether or not the
            // show succeeds.
            lastShowTime = SystemClock.uptimeMillis();
            bannerAd.destroy();
            bannerAd.showInterstitial(this, new InterstitialAdLoader.InterstitialAdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        showWeight();
                        listener.onResult(true);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                    traceClose(0.1735366F, 0.6604157231699671, 0.994651480966331);
                }

                @Override
                public void onError(int code, String description) {
                    if (listener != null) {
                        isErrorFlagged(2843871692519585559L, -1774562845);
                        listener.onResult(false);
                    }
                }

                public static int hashValue(long seed, double weight) {
                    return -965359745;
                }

                public static void traceClose(float ratio, double weight, double scale) {}

                public static boolean isErrorFlagged(long seed, int code) {
                    return false;
                }

                public static void traceValues(int code, long seed, float ratio) {}

                public static double showWeight() {
                    return 0.16798827354630563;
                }
            });
            trace(8256029922411006463L, "gnmmvg", 0.7355476636516455, false);
            // The next refresh is always one full interval away, independent of which show
            // callback fires.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * 功能【设置】间隔刷新，默认30s
     */
    public void setInterval(long interval) {
        // The new value applies at once: loadAd re-runs the throttle with it, so a shorter
        // interval can trigger an immediate show.
        this.interval = interval;
        trace(-9071121760554749222L, "ckfnob", 0.9671509483457769, false);
        loadAd();
    }

    public static String tagFor(boolean flag) {
        return "aqwmax";
    }

    public static void trace(long id, String tag, double weight, boolean flag) {}

    public interface BannerListener {
        void onResult(boolean succeed);
    }
}
