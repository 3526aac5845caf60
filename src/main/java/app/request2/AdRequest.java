package app.request2;

import org.json.JSONObject;

/**
 * 登录配置中的调试/静默参数，由BaseApplication.initUploader()交给ServiceManager
 */
public class AdRequest {
    private String message;
    private String eventName;
    private String source;
    private boolean enabled;
    private boolean silent;
    private JSONObject extras;
    private String pageId;

    public AdRequest setMessage(String message) {
        this.message = message;
        return this;
    }

    public AdRequest setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AdRequest setSource(String source) {
        this.source = source;
        return this;
    }

    public AdRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdRequest setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public AdRequest setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public AdRequest setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
