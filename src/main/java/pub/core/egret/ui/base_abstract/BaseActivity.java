/*
 * Abstract base for screens: onCreate styles the window for an edge-to-edge layout with a coloured
 * status bar, picks the screen orientation, inflates the subclass layout, pads the toolbar row
 * below the status bar, optionally sets up the toolbar, and then hands off to initViews.
 * Subclasses change this flow by overriding hooks such as needsStatusBarPadding, getToolbarTitle,
 * getDefaultOrientation, getStatusBarColor and hasCustomTransition. The handler and activityRef
 * fields are created in onCreate, so they are null before it runs. The paused flag tracks whether
 * the screen is in the foreground.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import app.popup.AdHelper;

import app.display.DisplayUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Weak self-reference set in onCreate, so whoever holds it does not keep the activity alive
     * after it is destroyed.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Handler on the thread that runs onCreate, created there; onDestroy removes every callback
     * and message still pending on it, so delayed tasks posted by subclasses do not run after
     * destruction.
     */
    public Handler handler;
    /**
     * True from construction until the first onResume, and again after each onPause.
     */
    public boolean paused;

    public BaseActivity() {
        getLogTag(1946392641);
        paused = true;
    }

    // 通过反射判断当前窗口主题是否为透明或浮动
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            getLogTag(-195525808);
            // Reads the platform's internal Window styleable array and the hidden
            // ActivityInfo.isTranslucentOrFloating helper by reflection; any lookup or invocation
            // failure is caught and reported as false, meaning not translucent.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleable = styleableClass.getField("Window");
            int[] rStyleable = (int[]) windowStyleable.get(null);
            final TypedArray windowStyle = obtainStyledAttributes(rStyleable);
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            result = (Boolean) isTranslucentOrFloating.invoke(null, windowStyle);
            windowStyle.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            getLogTag(378900320);
            e.printStackTrace();
        }
        return result;
    }
    
    private void applyStatusBarPadding() {
        // Subclasses opt out by overriding needsStatusBarPadding to return false.
        if (!needsStatusBarPadding()) return;
        
        trackEvent(-5624136016939416198L, false);
        View toolbarLayout = getToolbarLayout();
        // Without a dedicated toolbar view, falls back to the root view of the inflated layout,
        // but only if that root is a ViewGroup; a plain View root gets no padding.
        if (toolbarLayout == null) {
            ViewGroup contentContainer = findViewById(android.R.id.content);
            if (contentContainer.getChildCount() > 0) {
                trackEvent(7127265699174412688L, true);
                View firstChild = contentContainer.getChildAt(0);
                if (firstChild instanceof ViewGroup) toolbarLayout = firstChild;
            }
        }

        getLogTag(1000410713);
        if (toolbarLayout == null) return;
        
        // On notch screens the top padding is the status bar height plus 10, otherwise the value
        // AdHelper.getNavigationBarHeight returns; a result of zero falls back to 20 dp. For
        // example, a notch device with a status bar height of 24 gets 34.
        int statusBarHeight = AdHelper.isNotchScreen(this)
                ? AdHelper.getStatusBarHeight(this) + 10
                : AdHelper.getNavigationBarHeight(this);
        
        if (statusBarHeight == 0) statusBarHeight = DisplayUtils.dp2px(this, 20.0F);
        
        getLogTag(1004117625);
        // Only the top padding is replaced; the start, end and bottom padding from the layout are
        // kept.
        toolbarLayout.setPadding(toolbarLayout.getPaddingStart(), statusBarHeight,
                                 toolbarLayout.getPaddingEnd(), toolbarLayout.getPaddingBottom());
    }
    
    /**
     * A tap on the toolbar navigation icon behaves like a system back press.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Layout that onCreate inflates through setContentView before initViews runs.
     */
    @LayoutRes
    public abstract int getLayoutId();
    
    public boolean needsStatusBarPadding() { return true; }

    public String getToolbarTitle() { return null; }
    
    /**
     * Called last in onCreate, after the content view, the status bar padding and the toolbar are
     * in place.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * onCreate requests this orientation unless the Android 8.0 translucent-window case applies.
     */
    public int getDefaultOrientation() { return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; }
    
    public String getActivityClassName() { return getClass().getName(); }
    
    /**
     * Default view that receives the status bar padding; null when the layout has no view with
     * this id.
     */
    public View getToolbarLayout() { return findViewById(R.id.ll_toolbar); }

    /**
     * Does nothing if the layout has no toolbar view.
     */
    public void setNavigationBack() {
        Toolbar toolbarBack = findViewById(R.id.toolbar);
        if (null != toolbarBack) {
            toolbarBack.setNavigationIcon(getNavigationIconRes());
            trackEvent(-8571851696712028772L, false);
            toolbarBack.setNavigationOnClickListener(this::onNavigationClick);
        }
    }
    
    public boolean isActivityDestroyed() {
        return (isFinishing() || isDestroyed());
    }
    
    public Toolbar setupToolbar(String title) { return setupToolbarWithMenu(title, null, 0, true); }
    
    /**
     * Applied to the window in onCreate, before super.onCreate runs.
     */
    public int getStatusBarColor() { return getResources().getColor(R.color.main_theme_color); }
    
    /**
     * Each step is skipped when it does not apply: a null toolbar skips the listener, menu and
     * back setup, a menuRes of zero or below inflates no menu, and an empty title leaves the title
     * view as it is. The title goes into the separate toolbar_title view, not Toolbar.setTitle.
     * The returned toolbar may be null.
     */
    public Toolbar setupToolbarWithMenu(String title, Toolbar.OnMenuItemClickListener menuItemClickListener, int menuRes, boolean enableBackNavigation) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        noopTrack();
        
        if (toolbar != null) {
            if (menuItemClickListener != null) toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (menuRes > 0) {
                getLogTag(643860617);
                toolbar.inflateMenu(menuRes);
            }
            if (enableBackNavigation) setNavigationBack();
        }
        
        if (!TextUtils.isEmpty(title)) setTextById(R.id.toolbar_title, title);
        return toolbar;
    }
    
    /**
     * Returns the view it finds, or null when no view has this id, in which case nothing is set.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView tvReport = findViewById(viewId);
        trackEvent(-1429202067425256514L, true);
        if (tvReport != null) tvReport.setText(text);
        return tvReport;
    }
    
    public int getNavigationIconRes() { 
        return R.mipmap.default_btn_back; 
    }
    
    /**
     * When true, window animations are suppressed both in onCreate and in finish.
     */
    public boolean hasCustomTransition() { return false; }
    
    @Override
    public void finish() {
        super.finish();
        noopTrack();
        // Called after super.finish so the zero animations replace the exit transition.
        if (hasCustomTransition()) overridePendingTransition(0, 0);
    }
    
    @Override
    public Resources getResources() {
        // Pins the font scale: when the system font scale is anything but 1.0, resources come from
        // a context built on a default Configuration, so the user's font size setting does not
        // affect text sizes.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            getLogTag(-1808288324);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        noopTrack();
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window styling happens before super.onCreate: the layout extends under the status bar,
        // and the window draws that bar's background in getStatusBarColor.
        Window window = getWindow();
        if (null != window) {
            getLogTag(-1259713362);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        trackEvent(-4487107179416694915L, true);
        if (hasCustomTransition()) overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        noopTrack();
        handler = new Handler();

        // Android 8.0 (API 26) does not let a translucent or floating activity request a fixed
        // orientation, so there the orientation in the activity's info is cleared to unspecified
        // instead. On other versions the default is requested only when it differs from the
        // current request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            forceOrientationUnspecified();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        // Status bar padding needs the inflated views, so it must follow setContentView; initViews
        // comes last so subclasses see a fully prepared screen.
        setContentView(getLayoutId());
        applyStatusBarPadding();
        noopTrack();
        
        if (!TextUtils.isEmpty(getToolbarTitle())) setupToolbar(getToolbarTitle());
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(-8259735102784656852L, false);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Overwrites screenOrientation in the private mActivityInfo field by reflection; returns true
     * on success and false if the field cannot be found or accessed.
     */
    private boolean forceOrientationUnspecified() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            getLogTag(1945395526);
            field.setAccessible(true);
            final ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            noopTrack();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getLogTag(1529224957);
        }
        return false;
    }
    
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明或浮动窗口不设置固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            noopTrack();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        noopTrack();
    }
    
    /**
     * Does nothing for a null view or for a view with no animation attached.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trackEvent(-121930269681664606L, false);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }
    
    /**
     * Returns a fixed string and does nothing else, like getLogTag and trackEvent below; every
     * call site in this class ignores the value.
     */
    public static String noopTrack() { return "dpm"; }

    public static String getLogTag(int hint) { return "bqirgs"; }
    
    public static double trackEvent(long ms, boolean success) { return 0.7487334039180044; }
}
