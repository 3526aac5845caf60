package app.webview2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开网页的配置：地址、目标页面，toString()为页面配置JSON（toolbar/statusbar/buttonInfo，
 * 作为extra "ext_webView_pageconfig"传给网页页面）
 */
public class WebViewConfig {
    private String url;
    private String title;
    private String color;
    private String statusbarColor;
    private boolean fullScreen;
    private boolean hasBack = true;
    private boolean hasRefresh = true;
    private Class targetClass;
    private String bottomTabName;

    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /** 标题栏颜色 */
    public WebViewConfig setColor(String color) {
        this.color = color;
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    /** 全屏：状态栏透明 */
    public WebViewConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            JSONObject toolbar = new JSONObject();
            toolbar.put("title", title);
            toolbar.put("toolbarBgColor", color);
            config.put("toolbar", toolbar);
            JSONObject statusbar = new JSONObject();
            statusbar.put("statusbarColor", statusbarColor);
            statusbar.put("isPenetrable", fullScreen);
            config.put("statusbar", statusbar);
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasRefresh", hasRefresh);
            config.put("buttonInfo", buttonInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config.toString();
    }
}
