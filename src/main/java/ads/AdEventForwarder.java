/*
 * Bridges ad listener events onward. Visibility changes go straight to the hosting
 * NewcomerRewardActivity's onClose. Show, exposure, error, dismiss and click events are each
 * handed, together with this forwarder, to the matching AdCallbackHelper method.
 */
package ads;

import com.sdk.newcomer.activity.NewcomerRewardActivity;

import app.ads5.AdCallbackHelper;
import app.ads5.AdListener;

public final class AdEventForwarder implements AdListener {
    public final NewcomerRewardActivity adHost;

    public AdEventForwarder(NewcomerRewardActivity adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.notifyShow(this);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // The visibility flag is passed unchanged as onClose's argument.
        adHost.onClose(isVisible);
    }

    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.notifyError(this, code, message);
    }

    @Override
    public void onAdExposed() {
        AdCallbackHelper.notifyAdShow(this);
    }

    @Override
    public void onDismiss() {
        AdCallbackHelper.notifyDismiss(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.notifyAdClicked(this);
    }
}
