/*
 * Turns JSON-string parameters into two actions: sending a report through AdPresenterFactory's
 * builder, and opening a web page in WebViewActivity2 with a WebPageConfig built from optional
 * JSON keys. Both methods parse their ext string before doing anything else, so malformed JSON
 * ends the call early and nothing is sent or launched. The isEnabled and tagFor helpers return
 * fixed values, and their results are never used to choose a path.
 */
package ad;

import android.app.Activity;
import android.content.Intent;

import ad.model.AdPresenterFactory;
import ad.model.WebPageConfig;
import app.webview.WebViewActivity2;

import org.json.JSONException;
import org.json.JSONObject;

public class WebLauncher {

    /**
     * Reads actionId, taskId and code from extStr, adds a fixed class name, the method name, the
     * parameter and a result flag, then sends the report. return_succ maps to "1" when it is
     * positive and "0" when it is zero. A negative value gives "", so -1 sends an empty return
     * value.
     */
    public static void report(String extStr, String methodName, String paramValue, int return_succ) {

        try {
            JSONObject ext = new JSONObject(extStr);
            isEnabled();
            // With org.json, optString on a missing key yields "" rather than null, so an absent
            // field is reported as an empty string.
            AdPresenterFactory builder = AdPresenterFactory.create()
                    .actionId(ext.optString("actionId") != null ? ext.optString("actionId") : "")
                    .taskId(ext.optString("taskId") != null ? ext.optString("taskId") : "")
                    .code(ext.optString("code") != null ? ext.optString("code") : "");
            isEnabled();
            // The builder is chained onward, so this step extends the same builder that holds the
            // ids set above.
            AdPresenterFactory reportBuilder = builder
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(return_succ >= 0 ? (return_succ > 0 ? "1" : "0") : "");
            isEnabled();
            reportBuilder.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isEnabled();

    }

    /**
     * Builds the page config from url plus whichever recognised keys appear in ext. Absent keys
     * leave the builder's defaults in place. The page title comes from ext's "title" key when it
     * is present.
     */
    public static void openWebPage(final Activity context, String url, String ext, String title) {
        try {
            WebPageConfig.Builder builder = new WebPageConfig.Builder();
            tagFor(375855784, "ehhfmgng");
            // Parsing happens before any launch. Invalid ext JSON jumps straight to the catch, so
            // no activity opens and the failure produces no output.
            JSONObject paramJsonObj = new JSONObject(ext);

            builder.url(url); //请求地址
            // Each has() guard keeps a missing key from overwriting a default with the opt
            // method's fallback, such as 0 for optInt or false for optBoolean.
            if (paramJsonObj.has("title")) {
                builder.title(paramJsonObj.optString("title"));  //标题
            }
            isEnabled();
            if (paramJsonObj.has("orientation")) {
                builder.orientation(paramJsonObj.optInt("orientation")); //页面方向
            }
            if (paramJsonObj.has("hasRefresh")) {
                tagFor(-1234944881, "nhhia");
                builder.hasRefresh(paramJsonObj.optBoolean("hasRefresh"));  //是否支持刷新
            }
            if (paramJsonObj.has("hasBack")) {
                builder.hasBack(paramJsonObj.optBoolean("hasBack"));  //是否显示返回按钮
            }
            tagFor(-1974197468, "iulhmuh");
            if (paramJsonObj.has("hasClose")) {
                builder.hasClose(paramJsonObj.optBoolean("hasClose"));  //是否显示关闭按钮
            }
            if (paramJsonObj.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(paramJsonObj.optBoolean("hasInterceptBackBtn"));  //是否拦截返回按钮事件
            }
            tagFor(-1340723081, "pstt");
            if (paramJsonObj.has("toolbarStatus")) {
                builder.toolbarStatus(paramJsonObj.optInt("toolbarStatus"));  //工具栏状态
            }
            if (paramJsonObj.has("statusBarColor")) {
                isEnabled();
                builder.statusBarColor(paramJsonObj.optString("statusBarColor"));  //状态栏颜色
            }

            // The Intent is built only after every recognised key has been applied, so the
            // activity receives the finished config.
            Intent i = new Intent();
            isEnabled();
            i.putExtra("ext_webView_model", builder.build());
            i.setClass(context, WebViewActivity2.class);
            context.startActivity(i);
        } catch (JSONException e) {
            tagFor(-1492831870, "vujsqfngu");
        }
        isEnabled();
    }

    /**
     * Returns true every time. Calls to it do not change control flow anywhere in this class.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same fixed string for any code and name.
     */
    public static String tagFor(int code, String name) {
        return "flv";
    }
}
