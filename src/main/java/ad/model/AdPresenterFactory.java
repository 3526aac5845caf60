/*
 * Builds and sends one report event per method name. Callers start from create() or create(config,
 * type, ad), set values through chained setters that return the same instance, and then call
 * report(), which copies the fields into a ReportEvent and hands it to ApiClient. A list of method
 * names already reported makes report() skip repeats. clone() gives the copy that same list
 * instance, so a copy and its source suppress each other's repeats. Errors raised while reporting
 * are printed, not thrown.
 */
package ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import ad.model.event.ReportEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads2.JsonUtils2;

import net.rentarex.Response2;

import app.api.ApiClient;

public class AdPresenterFactory {
    private String codeId, actionId, className, methodName, paramValue, returnValue, code, platform, extValue, source, ecpm;
    private long beginTime;
    private String requestId, taskId;
    private int type, loadSecond;
    /**
     * Names already passed to report(). It starts empty for each new builder but may be replaced
     * through methodList, including by a list shared with other instances.
     */
    private List<String> methodNameList;

    private AdPresenterFactory() {
        methodNameList = new ArrayList<>();
    }

    public static AdPresenterFactory create() {
        return new AdPresenterFactory();
    }

    public AdPresenterFactory actionId(String action_id) {
        this.actionId = action_id;
        return this;
    }

    public AdPresenterFactory className(String className) {
        this.className = className;
        return this;
    }

    public AdPresenterFactory code(String code) {
        this.code = code;
        return this;
    }

    public AdPresenterFactory codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdPresenterFactory ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdPresenterFactory extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdPresenterFactory loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so reports through any instance holding it add to
     * it. If it is null, report() fails inside its try and only prints the error.
     */
    public AdPresenterFactory methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdPresenterFactory methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdPresenterFactory paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdPresenterFactory platform(String platform) {
        this.platform = platform;
        return this;
    }

    public void report() {
        try {
            // Both the check and the add use methodName, so a second report() with the same name
            // (null included) sends nothing for as long as the list is kept.
            if (!methodNameList.contains(methodName)) {
                methodNameList.add(methodName);
                ReportEvent event = new ReportEvent();
                event.setCodeId(codeId);
                event.setActionId(actionId);
                event.setTaskId(taskId);
                event.setClassName(className);
                event.setMethodName(methodName);
                // Param values that JsonUtils2.isBlank rejects are sent as an empty string.
                event.setParamValue(JsonUtils2.isBlank(paramValue) ? "" : paramValue);
                event.setReturnValue(returnValue);
                event.setCode(code);
                event.setPlatform(platform);
                event.setExtValue(extValue);
                event.setSource(source);
                // Ecpm and request id are set on the event only when non-empty; otherwise the
                // event keeps whatever it holds for them by default.
                if (!TextUtils.isEmpty(ecpm)) {
                    event.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    event.setRequestId(requestId);
                }
                event.setLoadSecond(loadSecond);
                // The response body is ignored and null is passed as the third argument, so
                // report() neither waits for nor checks the result.
                ApiClient.getInstance().sendReportEvent(event, new Response2.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {
                    }
                }, null);
            }
        } catch (Exception e) {
            // Any exception, including one from the list or the client, ends here and is only
            // printed to the error stream.
            e.printStackTrace();
        }
    }

    public AdPresenterFactory requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdPresenterFactory returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdPresenterFactory source(String source) {
        this.source = source;
        return this;
    }

    public AdPresenterFactory taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Seeds the builder from the config. When ad is non-null it also takes codeId from the ad id
     * and platform from the ad's channel. beginTime comes from SystemClock.uptimeMillis(), which
     * counts from boot and excludes deep sleep, so it only serves as a start point for
     * elapsed-time arithmetic.
     */
    public static AdPresenterFactory create(AdParams config, int type, AdContext ad) {
        AdPresenterFactory factory = new AdPresenterFactory();
        factory.actionId = config.getActionId();
        factory.taskId = config.getTaskId();
        factory.code = config.getAdCode();
        factory.type = type;
        factory.beginTime = SystemClock.uptimeMillis();
        if (ad != null) {
            factory.codeId = ad.getAdId();
            factory.platform = ad.getChannel();
        }
        return factory;
    }

    /**
     * Copies the identifying and value fields but not source, type, beginTime or loadSecond, which
     * are left at their defaults in the copy. The method-name list is shared, not copied.
     */
    @Override
    public AdPresenterFactory clone() {
        return AdPresenterFactory.create().codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName)
                .paramValue(paramValue).returnValue(returnValue).code(code).platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId)
                .methodList(methodNameList);
    }
}
