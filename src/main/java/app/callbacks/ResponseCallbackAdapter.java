package app.callbacks;

import app.module.newcomer.ui.withdraw.WithdrawActivity;

import app.ads5.CallbackUtils;
import app.ads5.DataCallback;

/**
 * Forwards response callbacks to WithdrawActivity
 */
public final class ResponseCallbackAdapter implements DataCallback {

    public final WithdrawActivity activity;

    public ResponseCallbackAdapter(WithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * The success flag and JSON string go to onVideoResult unchanged. Nothing is parsed or
     * null-checked here.
     */
    @Override
    public final void onResponse(boolean success, String jsonData) {
        activity.onVideoResult(success, jsonData);
    }

    /**
     * The ad shown and completion go to CallbackUtils with this adapter, not to the activity.
     */
    @Override
    public void onAdShow(String ecpm) {
        CallbackUtils.requestData(this, ecpm);
    }

    @Override
    public void onFinish() {
        CallbackUtils.finishRequest(this);
    }
}
