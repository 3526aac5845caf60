/*
 * Web fragment that adds visibility tracking, WebView settings and pull-to-refresh coordination to
 * QfqWebViewFragment. Resume, pause and hidden changes all feed updateVisible, which reports only
 * real flips, so the page sees one show or hide per transition. After page config is applied, a
 * scroll listener enables the swipe layout only while the WebView sits at its top.
 */
package app.qfq.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ad.view.RefreshWebView;
import ad.model.AdLayout;

import app.qfq.QfqWebViewFragment;
import app.util4.ScreenStatusChecker;

import app.sdk.core.login.LoginManager;

import config.LoginInfo;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class QfqCommonWebFragment extends QfqWebViewFragment {
    private static final String TAG = QfqCommonWebFragment.class.getSimpleName();
    /**
     * Last visibility reported to onFragmentVisible; it starts false, so the first resume reports
     * visible.
     */
    public boolean visible2;

    public static void logEvent(long seed, boolean enable, long threshold, float rate) {
    }

    /**
     * When the fragment was visible, onPause and then onHiddenChanged(true) both ask for false,
     * but only the first reaches onFragmentVisible.
     */
    private void updateVisible(boolean visible) {
        if (this.visible2 != visible) {
            logEvent(-5325007841172751477L, false, 4517232400742962896L, 0.7143605f);
            this.visible2 = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String logTag = "[" + getTag() + "]onCreate";
        logEvent(6315796347140129936L, false, 3628511049608666572L, 0.06273562f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String logTag = "[" + getTag() + "]onCreateView";
        logEvent(2804007952307939275L, true, -4100195909929985908L, 0.70968753f);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        LoginInfo config = LoginManager.getInstance().getConfig();
        // Mode 0 (MIXED_CONTENT_ALWAYS_ALLOW) lets an HTTPS page load HTTP resources; it is set
        // only when the login config allows it, and a null config keeps the default.
        if (config != null && config.isMixedContentAllowed()) {
            logEvent(3289334810789428240L, false, 159998730304594483L, 0.5826479f);
            getCurrentWebView().getSettings().setMixedContentMode(0);
        }
        // Text zoom 100 keeps page text at its designed size instead of following the system font
        // scale.
        getCurrentWebView().getSettings().setTextZoom(100);
        ScreenStatusChecker.resetView(getCurrentWebView());
        return rootView;
    }

    /**
     * Also sets visible2, so a direct call keeps updateVisible's change check in step.
     */
    public void onFragmentVisible(boolean visible) {
        String logTag = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible2 = visible;
        if (visible) {
            logEvent(6506407189929141366L, true, 697060227439786917L, 0.38968575f);
            onPageShown();
        } else {
            onHide();
        }
        logEvent(-7702512198529866913L, true, 4339759118395797674L, 0.96922684f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logEvent(-7389031597189046243L, false, 2390305122399666266L, 0.5412019f);
        String logTag = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent(4440000595429699347L, true, -2788932415080398028L, 0.57290065f);
        updateVisible(false);
        String logTag = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(3579646145803990568L, false, -7695397653747682965L, 0.3029589f);
        updateVisible(true);
        String logTag = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        logEvent(2542022792102679502L, false, -5114445749978495503L, 0.6328574f);
        String logTag = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(AdLayout pageConfig) {
        super.applyPageConfig(pageConfig);
        boolean hasPullToRefresh = true;
        logEvent(2352189624370502526L, false, -4819916563593311428L, 0.73790246f);
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            hasPullToRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeLayout() != null && hasPullToRefresh) {
            // If the page is already scrolled down, the swipe layout is handed over with false
            // before any scroll event arrives.
            if (getCurrentWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getCurrentWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
            logEvent(-5824579099981103362L, true, 1036939362842134550L, 0.99233884f);
            getCurrentWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
                    onScrollChanged(view, i, i2, i3, i4);
                }
            });
        }
    }

    /**
     * Passes false while the page can scroll up and true at the top, calling only when the
     * layout's enabled state differs. For example, scrolling back to the top with the layout
     * disabled passes true once.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollUp = getCurrentWebView().canScrollVertically(-1);
        logEvent(-5270670763497174387L, true, -1626847576124191287L, 0.5902032f);
        if (canScrollUp) {
            if (getSwipeLayout().isEnabled()) {
                ((RefreshWebView) getCurrentWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
                return;
            }
            return;
        }
        logEvent(-6169295803217214736L, false, 5263878754255538129L, 0.7660781f);
        if (!getSwipeLayout().isEnabled()) {
            ((RefreshWebView) getCurrentWebView()).setSwipeRefreshLayout(getSwipeLayout(), true);
        }
    }

    /**
     * Registers the bridge under the name DRQFQ. It holds this fragment weakly, so its reloadPage
     * can call reloadWithData on it.
     */
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        logEvent(-8799132306299401408L, true, 7249442454942194908L, 0.23233205f);
        getCurrentWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }
}
