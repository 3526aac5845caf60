package app.callback3;

import com.app.newcomer.ui.dialog.CheckinResultActivity;

import app.ads5.DataCallback;

/**
 * 关闭前全屏广告的结果：广告结束后把关闭数据交回结果弹窗
 */
public class ResponseCallback implements DataCallback {
    private final CheckinResultActivity activity;
    private final String data;

    public ResponseCallback(CheckinResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.notifyClose(data, success, message);
    }

    @Override
    public void onFinish() {
    }
}
