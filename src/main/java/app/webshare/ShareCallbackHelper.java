package app.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.model.DownloadTask;
import app.jsbridge2.JsBridge;
import app.webview3.ResultListener;

/**
 * 网页的两个本地广播：广告下载进度（ApkDownloadService）和微信分享结果（WxLoginActivity），收到后回调页面。
 */
public class ShareCallbackHelper {

    private final ResultListener webView;
    private final JsBridge bridge;

    public ShareCallbackHelper(ResultListener webView, JsBridge bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    /**
     * 下载进度：javascript:pgCallback('progress','pkName')
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTask task = intent.getParcelableExtra("download_apk_info");
            if (task == null || task.pgCallback == null || task.pgCallback.length() == 0 || webView == null) {
                return;
            }
            webView.onSuccess("javascript:" + task.pgCallback + "('" + task.progress + "','" + task.pkName + "')");
        }
    }

    /**
     * 微信分享结果：javascript:shareResult('result','platform')，result 1 成功 0 失败
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (webView == null) {
                return;
            }
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            String platform = bridge == null || bridge.platform == null ? "" : bridge.platform;
            webView.onSuccess("javascript:shareResult('" + result + "','" + platform + "')");
        }
    }
}
