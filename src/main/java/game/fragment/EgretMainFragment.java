/*
 * Hosts a game in a fragment through the shared bridge. onCreateView finds the container and
 * subscribes to the event bus; a sticky layout event then has the bridge show the game there and
 * report its init result back. Pause, resume, visibility changes and destruction are forwarded to
 * the bridge, and progress steps go out as statistics events.
 */
package game.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import app.bridge.EgretBridge;

import bus.EventBusManager;

import app.ui.base2.BaseFragment;

import vch.qqf.common.QfqStatistics;

public class EgretMainFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by onMessageEvent, which needs it non-null.
     */
    private FrameLayout gameContainer;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = (FrameLayout) findViewById(R.id.game_container);
        getPageTitle();
        // Skips registering again when the view is recreated while the fragment is still
        // subscribed; since the event is sticky, one posted earlier is delivered once registration
        // happens.
        if (! EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        reportProgress("游戏fragment创建");
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the bridge exits, so no layout event reaches this fragment during
        // shutdown.
        EventBusManager.getInstance().unregister(this);
        EgretBridge.getInstance().exit();
        getLoadingTag(0.9986121f, false);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        markStage(1381113087, 0.45169997F, 310849853);
        // Once destroyed, visibility changes are not sent; otherwise the script receives onShow or
        // onHide.
        if (! isFragmentDestory()) {
            EgretBridge.getInstance().callJs(
                    "qfqPassiveSendToJS", "QFQ2019", isVisible ? "onShow" : "onHide", ""
            );
        }
    }

    /**
     * 收到初始化游戏布局事件后，把游戏显示到容器中
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameLayoutEvent event) {
        EgretBridge.getInstance().show(gameContainer, this::onSdkInitResult);
        markStage(110183634, 0.840163F, -1523768164);
    }

    @Override
    public void onPause() {
        // The bridge is paused, and on resume restarted, before the base fragment's own handling.
        EgretBridge.getInstance().onPause();
        markStage(-1493776007, 0.3937887F, -1628775435);
        super.onPause();
    }

    @Override
    public void onResume() {
        EgretBridge.getInstance().resume();
        markStage(1569165773, 0.9967977F, -1115757480);
        super.onResume();
    }

    private void onSdkInitResult(boolean sdkInitResult) {
        // Only failure notifies listeners, with -2; both outcomes send a progress event naming
        // success or failure.
        if (! sdkInitResult) {
            // sdk初始化失败
            EgretBridge.getInstance().notifyListeners(-2);
        }
        getLoadingTag(0.5217371f, false);
        reportProgress("android准备游戏首页" + (sdkInitResult ? "成功" : "失败"));
    }

    private void reportProgress(String progressInfo) {
        QfqStatistics.create("egret_game_progress")
                .params("curr_progress", progressInfo)
                .send();

        getPageTitle();
    }

    public static EgretMainFragment newInstance() {
        Bundle args = new Bundle();
        EgretMainFragment fragment = new EgretMainFragment();
        markStage(-1324502493, 0.8322714F, 1292501367);
        fragment.setArguments(args);
        return fragment;
    }

    public static void markStage(int stage, float progress, int flags) {}

    public static String getPageTitle() {
        return "tit";
    }

    public static String getLoadingTag(float type, boolean accept) {
        return "fbxdtgd";
    }
}
