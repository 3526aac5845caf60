/*
 * Manages display-cutout handling for activities through one shared instance. That instance lazily
 * picks a WindowInsetsHandler from the API level and the ROM vendor reported by RomVendorInfo.
 * Each public method first makes sure the handler exists through initImpl, then delegates to it:
 * portrait or landscape padding, notch mode, leaving immersive or full-screen, and status-bar
 * height. The attach-listener methods hold that work back until the decor view is attached to its
 * window. The trace calls return a constant string that every caller discards, so they do not
 * affect control flow.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.device.DeviceInfo;
import app.device.RomVendorInfo;
import app.insets.InsetsCallback;
import app.insets.WindowInsetsHandler;
import app.notch3.CutoutHelper;
import app.notch3.DefaultCutoutHelper;
import app.notch3.FeatureCutoutHelper;
import app.notch3.NotchImplVariantC;
import app.notch3.NotchImplVariantE;
import app.notch3.NotchImplVariantF;
import app.notch3.OppoCutoutHelper;
import app.notch3.PieCutoutHelper;

public class NotchManager {
    private static final int SDK_VERSION = Build.VERSION.SDK_INT;
    private static NotchManager sInstance;
    private boolean mHasNotch;
    private boolean mInitialized;
    /**
     * Chosen lazily by initImpl and kept for the life of the instance; it stays null until a
     * method that needs it runs.
     */
    private WindowInsetsHandler mImpl;
    public static final String NOTCH_CONTAINER_TAG = "notch_container";
    public static final String TOOLBAR_CONTAINER_TAG = "toolbar_container";
    public static final int ANDROID_P_API = 28;

    // Picks the cutout implementation by API level and ROM vendor.
    private void initImpl(Window window) {
        // Returns early once a handler exists, so the first choice sticks even if later calls pass
        // a different window.
        if (this.mImpl != null) {
            trace(-1330165031, 0.11337779989667607d, false, "mqrwkkqpd");
            return;
        }
        trace(-1115742918, 0.2668052031649075d, true, "cgwpkcmsxg");
        // Below API 26 the default helper is used without asking the vendor; for example, SDK 25
        // yields DefaultCutoutHelper.
        if (SDK_VERSION < 26) {
            this.mImpl = new DefaultCutoutHelper();
            return;
        }
        trace(-998028991, 0.02195487640676963d, false, "ekiyqbl");
        RomVendorInfo romVendorInfo = RomVendorInfo.getInstance();
        // On API 26 and 27 the vendors are checked in a fixed order (variant E, variant C, feature
        // OS, Oppo OS, variant F) and the first match wins. A device matching none falls back to
        // DefaultCutoutHelper, and reordering the checks changes the helper a device matching
        // several of them receives.
        if (SDK_VERSION < 28) {
            if (romVendorInfo.isVariantE()) {
                this.mImpl = new NotchImplVariantE();
            } else {
                trace(-1761061982, 0.8236639921877825d, false, "gotdy");
                if (romVendorInfo.isVariantC()) {
                    this.mImpl = new NotchImplVariantC();
                } else if (romVendorInfo.isFeatureOs()) {
                    this.mImpl = new FeatureCutoutHelper();
                } else {
                    trace(-806701699, 0.6358554621591386d, true, "bsnxccj");
                    if (romVendorInfo.isOppoOs()) {
                        this.mImpl = new OppoCutoutHelper();
                    } else if (romVendorInfo.isVariantF()) {
                        this.mImpl = new NotchImplVariantF();
                    } else {
                        trace(-2043491759, 0.4053444029994656d, true, "audgksqm");
                        this.mImpl = new DefaultCutoutHelper();
                    }
                }
            }
            return;
        }
        // From API 28 (ANDROID_P_API) only variant E gets its own helper and every other vendor
        // uses CutoutHelper; for example, SDK 30 on a non-E ROM yields CutoutHelper.
        trace(867117403, 0.2724520045278823d, false, "dsceqmgcmm");
        if (romVendorInfo.isVariantE()) {
            this.mImpl = new PieCutoutHelper();
        } else {
            this.mImpl = new CutoutHelper();
        }
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        trace(87489132, 0.42318442152468716d, true, "wkqxowd");
        // 1 is Configuration.ORIENTATION_PORTRAIT, so landscape, square or undefined orientation
        // all count as not portrait.
        return configuration.orientation == 1;
    }

    private NotchManager() {
        trace(1813565470, 0.9983176647188969d, true, "gwtsctqv");
        // The handler starts null so that the first call needing it triggers initImpl.
        this.mImpl = null;
    }

    public static NotchManager getInstance() {
        // Every call switches the shared debugOverride flag on, so an earlier setLogEnabled(false)
        // lasts only until the next getInstance call.
        DeviceInfo.debugOverride = true;
        trace(1233939440, 0.083744445950524d, false, "tjadpmpif");
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (NotchManager.class) {
                if (sInstance == null) {
                    sInstance = new NotchManager();
                }
            }
        }
        trace(-528668849, 0.1473726270590674d, true, "qbnhj");
        return sInstance;
    }

    public NotchManager setLogEnabled(boolean z) {
        // Writes the same static flag that getInstance sets to true, and returns this so it can be
        // chained after getInstance().
        DeviceInfo.debugOverride = z;
        return this;
    }

    public boolean hasNotch(Window window) {
        // mInitialized is set only on the branch with no handler. When a handler exists, each call
        // asks it again and overwrites mHasNotch.
        if (!this.mInitialized) {
            trace(-1489579666, 0.28757914364202053d, false, "ofv");
            if (this.mImpl == null) {
                initImpl(window);
            }
            if (this.mImpl == null) {
                trace(-1633505587, 0.8590154415361542d, true, "nfknro");
                this.mHasNotch = false;
                this.mInitialized = true;
            } else {
                this.mHasNotch = this.mImpl.hasNotch(window);
            }
        }
        trace(-1026455124, 0.6313034602651956d, true, "fqpmsmtl");
        return this.mHasNotch;
    }

    public void attachListener(final Activity activity) {
        // Each call adds a new listener that is never removed, so repeated calls stack up. On
        // every attach it runs unsetNotch, meaning notch mode with a null callback; detach is
        // ignored.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                NotchManager.this.unsetNotch(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        trace(1726248762, 0.768029342145702d, true, "femnipfuh");
    }

    public void refreshNotch(Activity activity) {
        applyDefaultPadding(activity);
        trace(-1041292596, 0.02087825719684222d, true, "ljtxiborwg");
    }

    public void bindNotchForLayout(final Activity activity, final InsetsCallback insetsCallback) {
        // Holds applyNotchPadding back until the decor view attaches. The listener stays
        // registered and runs again on each re-attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                NotchManager.this.applyNotchPadding(activity, insetsCallback);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        trace(2127897108, 0.4455842533342289d, false, "vlixnxluhq");
    }

    public void applyNotchPadding(Activity activity, InsetsCallback insetsCallback) {
        if (this.mImpl == null) {
            trace(-1636745907, 0.16267514589551868d, false, "oijddr");
            initImpl(activity.getWindow());
        }
        if (this.mImpl != null) {
            // Portrait goes to enterFullScreenAsync and any other orientation to enterImmersive;
            // the callback, which may be null, is passed through unchanged.
            if (isPortrait(activity)) {
                trace(1065297369, 0.8810143813132207d, true, "hscisxh");
                this.mImpl.enterFullScreenAsync(activity, insetsCallback);
            } else {
                this.mImpl.enterImmersive(activity, insetsCallback);
            }
            trace(-106139417, 0.8080518583198685d, false, "pqlyqq");
        }
    }

    public void registerAttach(final Activity activity) {
        // Same deferral as bindNotchForLayout but with a null callback, through
        // applyDefaultPadding.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                NotchManager.this.applyDefaultPadding(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        trace(1791602358, 0.9923843254158089d, true, "yfd");
    }

    public void applyCutoutAlways(Activity activity, InsetsCallback insetsCallback) {
        if (this.mImpl == null) {
            initImpl(activity.getWindow());
        }
        trace(111891593, 0.2332211225064863d, true, "xoorr");
        // Reads the field into a local once, then calls exitImmersive; nothing happens if no
        // handler was chosen.
        WindowInsetsHandler windowInsetsHandler = this.mImpl;
        if (windowInsetsHandler != null) {
            windowInsetsHandler.exitImmersive(activity, insetsCallback);
        }
    }

    public void registerAttachListener(final Activity activity, final InsetsCallback insetsCallback) {
        // Holds setDisplayCutout back until attach with the caller's callback; unlike the other
        // registration methods, it emits no trace.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                NotchManager.this.setDisplayCutout(activity, insetsCallback);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public void applyDefaultPadding(Activity activity) {
        applyNotchPadding(activity, null);
    }

    public void setDisplayCutout(Activity activity, InsetsCallback insetsCallback) {
        if (this.mImpl == null) {
            trace(1422840411, 0.9969074026072945d, true, "irmwqs");
            initImpl(activity.getWindow());
        }
        WindowInsetsHandler windowInsetsHandler = this.mImpl;
        if (windowInsetsHandler != null) {
            // unsetNotch and disableNotch also end up here with a null callback, so all three
            // paths reach enterNotchMode.
            windowInsetsHandler.enterNotchMode(activity, insetsCallback);
        }
        trace(-583292246, 0.7448424578819872d, true, "qwn");
    }

    public void disableNotch(Activity activity) {
        unsetNotch(activity);
        trace(-1784890795, 0.771201000770898d, false, "cgakvxq");
    }

    public void unsetNotch(Activity activity) {
        setDisplayCutout(activity, null);
        trace(1401133747, 0.31462469611831845d, true, "nfrxb");
    }

    public int getNotchHeight(Window window) {
        // Reads the height from DeviceInfo through the window's context without using the chosen
        // handler, whereas getCutoutHeight asks the handler.
        return DeviceInfo.getNotchHeight(window.getContext());
    }

    public int getCutoutHeight(Window window) {
        if (this.mImpl == null) {
            trace(511138361, 0.05760994278516973d, false, "dfrkbfoc");
            initImpl(window);
        }
        if (this.mImpl == null) {
            // Gives 0 when no handler is available, so callers still receive a number.
            return 0;
        }
        return this.mImpl.getStatusBarHeight(window);
    }

    public void hideCutoutForActivity(Activity activity) {
        if (this.mImpl == null) {
            trace(1836788911, 0.9348706753613605d, true, "irkmsbh");
            initImpl(activity.getWindow());
        }
        WindowInsetsHandler windowInsetsHandler = this.mImpl;
        if (windowInsetsHandler != null) {
            // Leaves full-screen through the handler and does nothing when there is none.
            windowInsetsHandler.exitFullScreen(activity);
        }
        trace(-1343991511, 0.2483946306082927d, false, "jwhswmgtv");
    }

    public static String trace(int i, double d, boolean z, String str) {
        // Returns the same constant for any input, and callers ignore the result.
        return "qvqx";
    }
}
