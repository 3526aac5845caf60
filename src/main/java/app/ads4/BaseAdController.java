/*
 * Wraps one ad request with its slot info, an optional SDK event session and a weak reference to
 * the hosting activity, and turns ad lifecycle callbacks into analytics reports. A subclass must
 * assign report before any event is reported. Until then reportEvent does nothing. Each report is
 * built on a clone of report, enriched with the request's action and task ids, the slot source and
 * the seconds since the load began. Click events are also sent to SensorsTracker as a separate
 * event.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.model.AdParams;
import ad.model.AdContext;
import ad.model.AdPresenterFactory;

import app.ads2.AdLoader;
import app.ads2.AdUtils;
import app.popup.SensorsTracker;

import constants.AdEvents;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class BaseAdController {
    /**
     * Static, so one main-looper handler is shared by all instances. It is created lazily on the
     * first scheduleDismiss call.
     */
    private static Handler mainHandler;
    public AdParams request;
    public AdPresenterFactory report;
    /**
     * Held weakly so the controller does not keep the activity alive, which means getActivity can
     * return null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    private AdContext slotInfo;
    private String tag;
    /**
     * Generated once by resolveRequestId and then reused for the life of this controller.
     */
    private String requestId;
    public AdEvents.AdEventListener adSdkSession;

    /**
     * Delegates to the four-argument constructor and then sets the tag; controllers built with
     * that constructor directly have a null tag.
     */
    public BaseAdController(AdParams request, AdContext slotInfo, String tag, Activity activity, boolean needAdEventListener) {
        this(request, slotInfo, activity, needAdEventListener);
        this.tag = tag;
    }

    public BaseAdController(AdParams request, AdContext slotInfo, Activity activity, boolean needAdEventListener) {
        this.request = request;
        this.activityRef = new WeakReference<>(activity);
        this.slotInfo = slotInfo;
        // The session is created only when requested, and it is given the activity from the
        // reference, not the parameter.
        if (needAdEventListener && adSdkSession == null) {
            adSdkSession = AdEvents.getInstance().createListener(activityRef.get());
        }
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 启动会话，10秒后自动关闭
     */
    public void scheduleDismiss() {
        // Does nothing when no session was created; otherwise the session is dismissed 10000 ms
        // later on the main thread, reading the field when the delay ends.
        if (adSdkSession != null) {
            adSdkSession.start();
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adSdkSession != null) adSdkSession.dismiss();
                }
            }, 10000);

        }
    }

    private int elapsedSeconds() {
        // The begin time must be on the uptime clock. For example, begin 5000 and now 17500 give
        // 12500 / 1000 = 12 seconds, and an unset begin time of 0 gives 0.
        return report.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000 : 0;
    }

    public void reportChannel(String channel, int adType) {
        // Only counts one video for adType through AdLoader; channel is not read here.
        AdLoader.increaseVideoCount(adType);
    }


    /**
     * 上报事件
     *
     * @param className
     * @param methodName
     * @param paramValue error事件中为错误信息
     */
    public void reportEvent(String className, String methodName, String paramValue, String onLoadId) {
        // Events arriving before report is set are silently skipped.
        if (report != null) {
            if (!AdUtils.isEmptyString(methodName)) {
                // Click reports always carry "true" instead of paramValue and are followed by a
                // second, richer click event.
                if (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked")) {
                    report.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(className)
                            .methodName(methodName).paramValue("true").loadSecond(elapsedSeconds())
                            .source(slotInfo.getSource())
                            .report();
//点击原生广告数据 开始
                    try {
                        // If building the JSON or tracking fails, the exception is swallowed; the
                        // click report above has already been sent.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("request_id", report.getRequestId()); //广告请求id
                        jsonObject.put("ad_platform", report.getPlatform());//广告供应商id
                        jsonObject.put("ad_id", report.getCodeId());//广告位id
                        jsonObject.put("ad_type", AdUtils.getAdTypeLabel(report.getType()));//广告类型
                        jsonObject.put("ad_code", request.getAdCode());//广告代码
                        jsonObject.put("ad_bidding_ecpm", report.getEcpm());//ecpm价格
                        jsonObject.put("source", slotInfo.getSource());//展示来源
                        SensorsTracker.trackEvent2("adOriginalClick", jsonObject);
                    } catch (Exception e) {
                        return;
                    }
//点击原生广告数据 结束
                    return;
                }
                // Show reports carry onLoadId as their request id instead of paramValue; via
                // logEvent this id is null.
                if (methodName.equals("onAdShow")) {
                    report.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(className)
                            .methodName(methodName).requestId(onLoadId).loadSecond(elapsedSeconds())
                            .source(slotInfo.getSource())
                            .report();
                    return;
                }
            }
            // Request events are dropped here, so the OnAdRequest log in loadBanner never produces
            // a report.
            if (methodName.equals("OnAdRequest")) return;
            // Every other event, errors included, is reported with paramValue unchanged, which
            // holds the error message for error events.
            report.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(className)
                    .methodName(methodName).paramValue(paramValue).loadSecond(elapsedSeconds())
                    .source(slotInfo.getSource())
                    .report();
        }
    }


    public AdContext getSlotInfo() {
        return slotInfo;
    }

    public String getTag() {
        return tag;
    }

    /**
     * A non-empty manual id always wins. Otherwise the first call caches prefix plus "_" plus a
     * random UUID, such as "splash_<uuid>", and later calls return that cached id even with a
     * different prefix.
     */
    public String resolveRequestId(String prefix, String manualRequestId) {
        if (!TextUtils.isEmpty(manualRequestId)) return manualRequestId;
        if (TextUtils.isEmpty(requestId)) requestId = prefix + "_" + UUID.randomUUID().toString();
        return requestId;
    }

    /**
     * Shortcut for events with no load id.
     */
    public void logEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue, null);
    }
}
