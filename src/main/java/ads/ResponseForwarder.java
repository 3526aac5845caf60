/*
 * Adapts DataCallback. onResponse passes the success flag and data straight to the wrapped
 * ResponseHandler, while onAdShow and onComplete hand this forwarder to CallbackUtils, with
 * onAdShow also passing the ecpm string.
 */
package ads;

import game.module.reward.page.ResponseHandler;

import app.ads5.CallbackUtils;
import app.ads5.DataCallback;

public final class ResponseForwarder implements DataCallback {
    public final ResponseHandler responder;

    public ResponseForwarder(ResponseHandler responder) {
        this.responder = responder;
    }

    @Override
    public final void onResponse(boolean isSuccess, String data) {
        responder.handleResponse(isSuccess, data);
    }

    @Override
    public void onAdShow(String ecpm) {
        CallbackUtils.requestData(this, ecpm);
    }

    @Override
    public void onComplete() {
        CallbackUtils.complete(this);
    }
}
