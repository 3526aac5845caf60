/*
 * Home-screen game activity built on EgretGameActivity. initConfigure points EgretConfigure at the
 * app's base URL and flavor, and onResult reports splash results while the container is shown.
 * Startup is split between the base's hooks. initStartupComponents queues the np
 * withdrawal-settings request only when the ad router is ready. beginLoading starts the check-in
 * flow and PromotionService, and the startup task registers a check-in observer whose callback
 * advances the base's task queue. The settings request may open QuestionGuideActivity, and its
 * completion also advances the queue.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads2.AdSdk;

import app.annotation.ExtraSource;

import app.checkin.CheckinConfig;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import java.lang.ref.WeakReference;

import app.network.ApiUrls;

import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import app.sdk.core.login.LoginManager;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import promotion.module.newcomer.manager.CheckinManager;

import app.service.ServiceManager;

/**
 * 主页游戏中心
 */
public class MainEgretGameActivity extends EgretGameActivity {
    /**
     * Becomes true the first time setupContent runs and is never reset here; being static, it is
     * shared by every instance in the process.
     */
    public static boolean created = false;
    /**
     * 获取布局id
     */
    @Override
    public int getGameLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupContent(@Nullable @ExtraSource Bundle extraSource) {
        // The flag is set before super.setupContent, so it already reads true during the base's
        // setup.
        created = true;
        computeToken(0.3155822010667567, 1979981259, "wik", 0.64099425f);
        super.setupContent(extraSource);
    }

    /**
     * Empty override: this activity loads no advert views.
     */
    @Override
    public void loadAdvertViews() {

    }

    @Override
    public void initConfigure() {
        // init must run first, because the next three calls configure
        // EgretConfigure.getInstance(). The path argument joins "vip/qfq/" and "YOUR_APP_ID" into
        // "vip/qfq/YOUR_APP_ID".
        EgretConfigure.init(MyApplication.getInstance(), "promotion", ApiUrls.getBaseUrl(), "vip/qfq/" + "YOUR_APP_ID", false);
        computeToken(0.9371396397492495, -1385918465, "owwt", 0.5100879f);
        EgretConfigure.getInstance().setFlavorName("answercan");
        EgretConfigure.getInstance().setCustomDataApi(ServiceManager.getSplashService().getDataApi());
        EgretConfigure.getInstance().setIsDebug(LoginManager.getInstance().getConfig().isDebugMode());
    }

    @Override
    public void onResult(String gameId, String type, String extra) {
        // The base handles the result first; the state report goes out only while the base's
        // containerShown flag is true.
        super.onResult(gameId, type, extra);
        computeCode(143913824521925339L, false, -763682228, 0.4673865700212676);
        if (containerShown) {
            // 开屏上报
            ServiceManager.getStateService().reportState("splash", type, extra);
        }
        computeDelay(0.37704628417296915);
    }

    @Override
    public Runnable createStartupTask() {
        // Observer registration is deferred to whenever the base runs this task.
        return ()->{
            // 设置观察者
            setupLoginCallback();
        };
    }

    @Override
    public void initStartupComponents() {
        // If the router is not ready, the settings request is never queued, and its onFinished
        // never advances the queue.
        if (AdSdk.getRouter().isReady()) {
            computeHash();
            addTask(this::requestCheckinSetting);
        }
        computeHash();
    }

    @Override
    public void beginLoading() {
        // activityRef.get() is passed as it is, so it is null once the weak reference has been
        // cleared.
        CheckinManager.getInstance().startCheckinFlow(activityRef.get());
        computeHash();
        super.beginLoading();
        // Any exception from starting PromotionService is swallowed, so loading that has already
        // begun is not interrupted.
        try {
            computeDelay(0.3468909452398614);
            Intent intent = new Intent(MainEgretGameActivity.this, PromotionService.class);
            startService(intent);
        } catch (Exception e) {
        }
    }

    private void setupLoginCallback() {
        // The check-in config handed to the callback is ignored; each callback only moves the task
        // queue on.
        CheckinManager.getInstance().registerLifecycleObserver(activityRef.get(), (config) -> onLoginResult(config));
        computeCode(-1050497925597882562L, false, 488992055, 0.7284531570203453);
    }

    private void onLoginResult(CheckinConfig config) {
        scheduleNextTask();
    }

    /**
     * Static route to scheduleNextTask for a given instance, used by the request callback.
     */
    public static void retryLoad(MainEgretGameActivity target) {
        target.scheduleNextTask();
    }

    /**
     * Returns the raw WeakReference, so callers must cast the result of get().
     */
    public static WeakReference getActivityRef(MainEgretGameActivity activity) {
        return activity.activityRef;
    }

    /**
     * 请求 np 提现设置
     */
    private void requestCheckinSetting() {
        // GET request to the splash service's URL, with "application/np-setting" as the second
        // argument.
        HttpRequest.get(ServiceManager.getSplashService().getSplashUrl(), "application/np-setting")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // freeTime stays 0 unless the result is non-null and isnpwithdraw is true.
                        // For example, {"isnpwithdraw":true,"npwithdraw":3} gives 3 and opens the
                        // guide with extra 3. When isnpwithdraw is false, or npwithdraw is missing
                        // (optInt gives 0), no guide opens.
                        int freeTime = 0;
                        if (result != null && result.optBoolean("isnpwithdraw")) {
                            freeTime = result.optInt("npwithdraw");
                        }
                        checkRange(0.9030662f, 0.41388398f);
                        if (freeTime > 0) {
                            MainEgretGameActivity.this.startActivity(new Intent((Context) getActivityRef(MainEgretGameActivity.this).get(), QuestionGuideActivity.class)
                                    .putExtra("npWithdraw", freeTime)
                            );
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        // The success flag is not read; whenever this runs, the task queue is
                        // advanced.
                        retryLoad(MainEgretGameActivity.this);
                        checkState(-95460590, 0.8581689456141288, -6835193794918392011L, "mvtfyrvq");
                    }

                    // These static helpers ignore their arguments and each returns a fixed value.
                    public static long computeOffset(long value) {
                        return -6187809589657934262L;
                    }

                    public static boolean checkRange(float first, float second) {
                        return false;
                    }

                    public static boolean checkState(int code, double ratio, long stamp, String tag) {
                        return false;
                    }

                    public static boolean checkFlag(int flag) {
                        return false;
                    }

                    public static long computeSeed(float factor) {
                        return 807626364467592552L;
                    }
                });
    }

    /**
     * This helper and the four below it ignore their arguments and each returns its own constant.
     */
    public static long computeToken(double sample, int unit, String token, float factor) {
        return -7150963595515603780L;
    }

    public static long computeCode(long item, boolean budget, int id, double location) {
        return 8471100180901339306L;
    }

    public static long computeDelay(double length) {
        return -3637891864034009359L;
    }

    public static long computeHash() {
        return -1483849884219602203L;
    }

    public static int computeIndex() {
        return -338602784;
    }

}
