package ad.model.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报请求体（广告事件 AdPresenterFactory.report，广告配置请求只带 oaid）。未设置的字段不发送。
 */
public class ReportEvent {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    private Integer loadSecond;
    private String oaid;

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public JSONObject toJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("codeId", codeId);
            obj.putOpt("actionId", actionId);
            obj.putOpt("taskId", taskId);
            obj.putOpt("className", className);
            obj.putOpt("methodName", methodName);
            obj.putOpt("paramValue", paramValue);
            obj.putOpt("returnValue", returnValue);
            obj.putOpt("code", code);
            obj.putOpt("platform", platform);
            obj.putOpt("extValue", extValue);
            obj.putOpt("source", source);
            obj.putOpt("ecpm", ecpm);
            obj.putOpt("requestId", requestId);
            obj.putOpt("loadSecond", loadSecond);
            obj.putOpt("oaid", oaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
