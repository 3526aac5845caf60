package pub.core.egret.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.ad.loader.facade.AdFacade;
import app.bridge.EgretBridge;
import app.bridge.LocationHelper;
import app.download2.ResourceDownloader;
import app.download2.ResourceLoadStatus;
import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;
import app.share.LiveBoolean;

import bus.EventBusManager;

import app.shell.main.ui.base.BaseMainActivity;

/**
 * 游戏主页基类：在主页框架（BaseMainActivity）上使用游戏的名称
 * <p>
 * setupContent = initContent，getGameLayoutId = getLayoutResId，createStartupTask = getSplashTask，
 * scheduleNextTask = scheduleTaskFinish
 */
public abstract class EgretGameActivity extends BaseMainActivity {

    /**
     * 游戏配置（EgretConfigure）
     */
    public abstract void initConfigure();

    /**
     * 启动任务队列中登录后的任务
     */
    public abstract Runnable createStartupTask();

    /**
     * 开屏任务之后加入的启动任务
     */
    public abstract void initStartupComponents();

    /**
     * 游戏上层的广告视图
     */
    public void loadAdvertViews() {
    }

    /**
     * 开始加载游戏：接入游戏运行时，实名/防沉迷检查通过后下载游戏资源，资源就绪后通知游戏页布局
     */
    public void beginLoading() {
        EgretBridge.getInstance().init(this);
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        showGameLoading();
        AntiAddictionManager.getInstance().checkIdentity(this, this::requestGameResources);
    }

    // ---------------- 游戏 ----------------

    private static final int MAX_RESOURCE_RETRY = 3;
    private BaseLoadingView gameLoadingView;
    private int resourceRetryCount;
    private boolean wechatBinding;
    private boolean wechatBindRegistering;
    /**
     * 游戏上层的广告视图，key 为 adType + adCode
     */
    private final Map<String, FrameLayout> advertViews = new HashMap<>();

    private void showGameLoading() {
        ViewGroup content = findViewById(android.R.id.content);
        if (gameLoadingView == null && content != null) {
            gameLoadingView = new ProgressLoadingView();
            gameLoadingView.attach(content);
            gameLoadingView.show(BaseLoadingView.STATE_LOADING);
        }
    }

    private void requestGameResources() {
        ResourceDownloader.getInstance().setProgressListener(new ResourceLoadStatus.ProgressListener() {
            @Override
            public void onPercentChanged(int state) {
                onResourceState(state);
            }

            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onByteCountChanged(long totalSize) {
            }
        });
        ResourceDownloader.getInstance().requestResources();
    }

    /**
     * 全部下载完成（STATUS_PENDING）或无需下载（STATUS_NO_DATA）时游戏可以开始，其余结果重试
     */
    private void onResourceState(int state) {
        switch (state) {
            case ResourceDownloader.StatusCode.STATUS_PENDING:
            case ResourceDownloader.StatusCode.STATUS_NO_DATA:
                // 粘性事件：游戏页（EgretMainFragment）创建后也能收到
                EventBusManager.getInstance().postEvent(new InitGameLayoutEvent());
                break;
            case ResourceDownloader.StatusCode.STATUS_RETRY_LIMIT:
            case ResourceDownloader.StatusCode.STATUS_NETWORK_ERROR:
            case ResourceDownloader.StatusCode.STATUS_PROGRESS:
            case ResourceDownloader.StatusCode.STATUS_PARTIAL:
            case ResourceDownloader.StatusCode.STATUS_DONE:
            case ResourceDownloader.StatusCode.STATUS_VERIFY_FAILED:
                if (resourceRetryCount++ < MAX_RESOURCE_RETRY) {
                    ResourceDownloader.getInstance().retry();
                } else if (gameLoadingView != null) {
                    gameLoadingView.show(BaseLoadingView.STATE_FAILED);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameFinishEvent(InitGameFinishEvent event) {
        if (gameLoadingView != null) {
            gameLoadingView.dismiss();
            gameLoadingView = null;
        }
        NotificationPermissionDialog.showIfNeeded(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsResponseEvent(JsResponseEvent event) {
        EgretBridge.getInstance().callJsWithArgs("qfqPassiveSendToJS", event.nameSpace, event.funName, "", event.response);
    }

    /**
     * 游戏处理完返回键：可以返回时交给页面自己的返回处理，否则由游戏内部处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBackPressEvent(KeyBackPressEvent event) {
        if (event.canGoback) {
            onBackPressed();
        }
    }

    /**
     * 在游戏上层显示、关闭或自动点击一个信息流广告
     */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        String key = event.adType + event.adCode;
        FrameLayout advertView = advertViews.get(key);
        if (event.closeAdert) {
            if (advertView != null) {
                ((ViewGroup) advertView.getParent()).removeView(advertView);
                advertViews.remove(key);
            }
            return;
        }
        if (event.autoClicked) {
            if (advertView != null && advertView.getChildCount() > 0) {
                advertView.getChildAt(0).performClick();
            }
            return;
        }
        if (advertView == null) {
            advertView = new FrameLayout(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(advertView);
            advertViews.put(key, advertView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = event.posX + event.margin;
        params.rightMargin = event.margin;
        params.topMargin = event.posY;
        advertView.setLayoutParams(params);
        AdFacade.loadFeedInContainer(this, advertView, event.adCode, null);
    }

    /**
     * 游戏发起微信绑定：等待绑定结果（LiveBoolean），结果以 afterBindAuthPlatform 通知游戏
     */
    public void requestWechatBind(String url) {
        if (wechatBinding) {
            return;
        }
        wechatBinding = true;
        // 注册时立即收到的是旧值，不是本次绑定的结果
        wechatBindRegistering = true;
        LiveBoolean.getInstance().unobserve(this);
        LiveBoolean.getInstance().observe(this, bound -> onWechatBindResult(bound));
        wechatBindRegistering = false;
    }

    private void onWechatBindResult(Boolean bound) {
        if (wechatBindRegistering) {
            return;
        }
        LiveBoolean.getInstance().unobserve(this);
        wechatBinding = false;
        EgretBridge.getInstance().callJsWithArgs("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform", "",
                bound != null && bound ? "1" : "0", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 游戏的 getLocationAddress 申请定位权限
        if (requestCode == 10010) {
            LocationPermissionTipView.hide(this);
            if (LocationHelper.getInstance().hasLocationPermission(this)) {
                LocationHelper.getInstance().getCurrentLocationAddress(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 游戏的 getLocationAddress 打开了定位设置
        if (requestCode == 10011 && LocationHelper.getInstance().isGpsOrNetworkEnabled(this)) {
            LocationHelper.getInstance().getCurrentLocationAddress(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        EgretBridge.getInstance().exit();
        super.onDestroy();
    }

    public int getGameLayoutId() {
        return super.getLayoutResId();
    }

    public void setupContent(@Nullable Bundle bundle) {
        super.initContent(bundle);
    }

    /**
     * 当前启动任务完成，执行下一个
     */
    public void scheduleNextTask() {
        scheduleTaskFinish();
    }

    @Override
    public final int getLayoutResId() {
        return getGameLayoutId();
    }

    @Override
    public final void initContent(@Nullable Bundle bundle) {
        setupContent(bundle);
    }

    @Override
    public final Runnable getSplashTask() {
        return createStartupTask();
    }

    /**
     * 登录成功后：游戏配置，开始加载
     */
    @Override
    public void initTabs() {
        initConfigure();
        beginLoading();
    }

    @Override
    public void loadLayoutData() {
        loadAdvertViews();
    }

    @Override
    public void initPages() {
        initStartupComponents();
    }
}
